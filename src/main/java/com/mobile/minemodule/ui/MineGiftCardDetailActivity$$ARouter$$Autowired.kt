package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [MineGiftCardDetailActivity] ("extra", "type", "param" into auto, mIsAccepted, mOrderSN);
 * ARouter finds this class by its name.
 */
class `MineGiftCardDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineGiftCardDetailActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.auto = extras.getBoolean("extra", substitute.auto)
        substitute.mIsAccepted = extras.getBoolean("type", substitute.mIsAccepted)
        substitute.mOrderSN = extras.getString("param", substitute.mOrderSN)
    }
}
