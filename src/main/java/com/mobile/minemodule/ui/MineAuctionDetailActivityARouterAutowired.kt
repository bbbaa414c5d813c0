/*
 * Copies the "id" string extra from the activity's intent into its id field, keeping the current
 * value when there are no extras or no such key, and also fetches ARouter's SerializationService.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated code. Do not modify!
class `MineAuctionDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    target as MineAuctionDetailActivity
    target.id = if (target.intent.extras == null) target.id else target.intent.extras!!.getString("id", target.id)
  }
}
