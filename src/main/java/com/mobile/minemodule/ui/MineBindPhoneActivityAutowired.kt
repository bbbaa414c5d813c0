/*
 * Copies intent extras into MineBindPhoneActivity's annotated fields when ARouter's inject is
 * called from init. Each field keeps its current value when its extra is absent.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineBindPhoneActivity$$ARouter$$Autowired` : ISyringe {
    // 注入服务
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as MineBindPhoneActivity


        // 为每一个变量赋值
        substitute.mType = substitute.intent.getIntExtra("mine_bind_phone_type", substitute.mType)
        substitute.mIsSetting = substitute.intent.getBooleanExtra("mine_real_name_is_setting", substitute.mIsSetting)
    }
}
