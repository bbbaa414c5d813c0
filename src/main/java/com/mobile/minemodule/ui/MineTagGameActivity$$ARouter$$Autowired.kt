/*
 * Fills MineTagGameActivity.id from the launching intent's "param" extra during ARouter injection.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineTagGameActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MineTagGameActivity
        // With no extras, id stays unchanged. getString with a default also returns the current id
        // when the "param" key is absent.
        substitute.id = if (substitute.intent.extras == null) substitute.id else
            substitute.intent.extras!!.getString(
                "param",
                substitute.id
            )
    }

}
