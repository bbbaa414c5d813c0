package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [ForumPostCommentActivity]; ARouter finds this class by its name.
 */
class `ForumPostCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForumPostCommentActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.mPostType = extras.getString("type", substitute.mPostType)
        substitute.mExtraId = extras.getString("extra", substitute.mExtraId)
        substitute.mId = extras.getString("id", substitute.mId)
        substitute.mHint = extras.getString("data", substitute.mHint)
    }
}
