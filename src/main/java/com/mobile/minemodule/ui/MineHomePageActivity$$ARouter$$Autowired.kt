/*
 * Fills MineHomePageActivity's route parameters from its launching intent when ARouter injects
 * into it; the target must be that activity, or the cast throws.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineHomePageActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineHomePageActivity
        // With no extras, or no mine_home_page_id key, mHomePageID keeps its current value.
        substitute.mHomePageID = if (null == substitute.intent.extras) substitute.mHomePageID else substitute.intent.extras!!.getString("mine_home_page_id",substitute.mHomePageID)
    }
}
