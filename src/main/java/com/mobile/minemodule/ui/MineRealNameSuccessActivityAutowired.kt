/*
 * When ARouter injection runs on a MineRealNameSuccessActivity, it reads the
 * mine_real_name_is_setting boolean from the intent into mIsSetting, which quitActivity uses to
 * pick its exit path. If the extra is missing, the field keeps its current value.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MineRealNameSuccessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineRealNameSuccessActivity
        substitute.mIsSetting = substitute.intent.getBooleanExtra("mine_real_name_is_setting", substitute.mIsSetting)
    }
}
