/*
 * Fills the activity's autowired message id from the launching intent's extras when ARouter
 * injects the activity.
 */
package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GameMsgDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val activity = target as GameMsgDetailActivity
		// If there are no extras or the key is absent, the field keeps its current value, which
		// defaults to an empty string.
		activity.mMsgItemID = activity.intent.getExtras()?.getString("game_item_msg_id", activity.mMsgItemID) ?: activity.mMsgItemID
	}
}
