package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineTeenModeActionActivity$$ARouter$$Autowired`:ISyringe
{
    /**
     * ARouter serialize service.
     */
    private var serializationService: SerializationService? = null

    /**
     * Inject params or services to target.
     *
     * @param target In most times, it should be `Activity` or `Fragment`.
     */
    override fun inject(target:Any)
    {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as MineTeenModeActionActivity
        // A missing extra keeps the field's current value.
        substitute.mIsOpen = substitute.intent.getBooleanExtra("mine_open_teen_mode",substitute.mIsOpen)
    }
}
