/*
 * Copies route extras from the launching intent into ForumPushActivity fields when inject is
 * called with that activity. Each string field is read under its own key from the extras bundle,
 * with the field's current value as the default, so a missing bundle or key leaves the field
 * unchanged.
 */
package com.mobile.forummodule.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [ForumPushActivity]; ARouter finds this class by its name.
 */
class `ForumPushActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject gets anything other than a ForumPushActivity, including null.
        val substitute = target as ForumPushActivity
        val bundle: Bundle? = substitute.intent.extras
        // Example: extras with "type" but no "param" set type from the bundle and leave title as
        // it was.
        substitute.type = if (null == bundle) substitute.type else bundle.getString("type", substitute.type)
        substitute.customPostID = if (null == bundle) substitute.customPostID else bundle.getString("extra", substitute.customPostID)
        substitute.htmlContentKey = if (null == bundle) substitute.htmlContentKey else bundle.getString("key", substitute.htmlContentKey)
        substitute.topVideoContent = if (null == bundle) substitute.topVideoContent else bundle.getString("post_top_video_content", substitute.topVideoContent)
        // The draft flag is read through the intent, not the bundle, so it needs no null check of
        // its own.
        substitute.isFromDraft = substitute.intent.getBooleanExtra("tag", substitute.isFromDraft)
        substitute.title = if (null == bundle) substitute.title else bundle.getString("param", substitute.title)
        substitute.forumID = if (null == bundle) substitute.forumID else bundle.getString("code", substitute.forumID)
        substitute.tid = if (null == bundle) substitute.tid else bundle.getString("id", substitute.tid)
    }
}
