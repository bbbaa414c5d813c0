package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [ForumDetailActivity]; ARouter finds this class by its name.
 */
class `ForumDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForumDetailActivity
        // With no extras, or without the key, the id keeps its current value.
        substitute.mForumId = substitute.intent.extras?.getString("id", substitute.mForumId) ?: substitute.mForumId
    }
}
