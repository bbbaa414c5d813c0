package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the route extras of [ForumPostDraftActivity] ("id": the forum a draft without its own
 * forum is posted to); ARouter finds this class by its name.
 */
class `ForumPostDraftActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as ForumPostDraftActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.mForumId = extras.getString("id", substitute.mForumId)
    }
}
