/*
 * Fills the activity's needOldPwd from the "mine_teenager_change_pwd" boolean extra of its
 * launching intent.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineTeenModeChangPwdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast fails if the target is any other type; when the extra is absent, the field
        // keeps its current value.
        val targetActivity = target as MineTeenModeChangPwdActivity
        targetActivity.needOldPwd =
            targetActivity.intent.getBooleanExtra(
                "mine_teenager_change_pwd", targetActivity.needOldPwd
            )
    }
}
