/*
 * Copies the "id" string extra of the launching intent into ForumPostsSearchActivity.mForumId when
 * ARouter.inject is called on that activity.
 */
package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForumPostsSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as ForumPostsSearchActivity
        // Without an extras bundle, or with "id" missing or null, mForumId keeps its current
        // value.
        substitute.mForumId =
            if (null == substitute.getIntent().getExtras()) substitute.mForumId else substitute.getIntent()
                .getExtras()!!.getString("id", substitute.mForumId)

    }
}
