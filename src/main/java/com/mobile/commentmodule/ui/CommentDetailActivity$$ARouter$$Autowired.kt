package com.mobile.commentmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [CommentDetailActivity]; ARouter finds this class by its name.
 */
class `CommentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentDetailActivity
        // With no extras, or without the key, the id keeps its current value.
        substitute.commentId = substitute.intent.extras?.getString("id", substitute.commentId) ?: substitute.commentId
    }
}
