package com.mobile.commentmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [MyCommentActivity]; ARouter finds this class by its name.
 */
class `MyCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MyCommentActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.gameId = extras.getString("game_item_id", substitute.gameId)
        substitute.from = extras.getInt("from", substitute.from)
    }
}
