/*
 * Fills a GameCollectionWebActivity's fields from the extras of the intent that opened it, using
 * the route's parameter names as keys. ARouter calls inject with the activity as target, and the
 * cast throws if the target is null or of another type.
 */
package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GameCollectionWebActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	/**
	 * With no extras at all, the method returns before it touches any field.
	 */
	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val activity = target as GameCollectionWebActivity
		// Each key the route declares; a missing key leaves the field's current value.
		val extras = activity.intent.extras ?: return
		activity.mCmdParam = extras.getString("code", activity.mCmdParam)
		activity.mStartGid = extras.getString("extra", activity.mStartGid)
		activity.mIsLinkPlay = extras.getBoolean("type", activity.mIsLinkPlay)
		activity.queueType = extras.getString("key", activity.queueType)
		activity.mGameInfo = extras.getParcelable("param") ?: activity.mGameInfo
		activity.justStartGame = extras.getBoolean("action", activity.justStartGame)
	}
}
