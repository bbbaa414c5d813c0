/*
 * Fills the autowired fields of a MineEditPersonalSignAndNick from its launch Intent, and each
 * field keeps its current value when the matching extra is absent.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineEditPersonalSignAndNick$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any object of another type.
        var substitute = target as MineEditPersonalSignAndNick
        substitute.mEditNick = substitute.intent.getBooleanExtra("mine_edit_persinoal_info_nick",
            substitute.mEditNick
        )
        val savedInstanceState = substitute.intent.extras
        // A missing extras Bundle and a missing key both leave mEditContent unchanged.
        substitute.mEditContent = savedInstanceState?.getString("MINE_EDIT_PERSINOAL_INFO_CONTENT", substitute.mEditContent) ?: substitute.mEditContent
    }
}
