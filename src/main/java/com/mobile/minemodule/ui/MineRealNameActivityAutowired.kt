/*
 * When ARouter injection runs on a MineRealNameActivity, it copies the edit flag, the setting flag
 * and the anti-addiction value from the launching intent. Each read uses the field's current value
 * as the default, so a missing extra keeps what the field already holds.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MineRealNameActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as MineRealNameActivity
        substitute.mIsEdit = substitute.intent.getBooleanExtra("mine_real_name_is_edit", substitute.mIsEdit)
        substitute.mIsSetting = substitute.intent.getBooleanExtra("mine_real_name_is_setting", substitute.mIsSetting)
        substitute.mAntiAddictedOpen = substitute.intent.getIntExtra("mine_anti_addicted_open", substitute.mAntiAddictedOpen)
    }
}
