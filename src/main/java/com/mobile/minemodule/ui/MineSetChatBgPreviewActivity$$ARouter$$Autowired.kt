package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [MineSetChatBgPreviewActivity]; ARouter finds this class by its name.
 */
class `MineSetChatBgPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineSetChatBgPreviewActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.url = extras.getString("param", substitute.url)
    }
}
