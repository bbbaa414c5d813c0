/*
 * Fills a FindPartnerCardActivity's partnerId from the extras of the intent that launched it when
 * the router injects the target.
 */
package com.mobile.findmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FindPartnerCardActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        target.apply {
            // The cast throws if the target is any other type.
            this as FindPartnerCardActivity
            // The current partnerId is the fallback both when the "data" extra is absent and when
            // the intent carries no extras at all.
            partnerId = this.intent.extras?.getString("data", partnerId) ?: partnerId
        }
    }
}
