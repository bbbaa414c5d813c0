/*
 * Copies the "data" string extra of the launching intent into ForumPostPreviewActivity.contentHtml
 * when ARouter.inject is called on that activity.
 */
package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForumPostPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        val substitute = target as ForumPostPreviewActivity
        // When the intent has no extras bundle, or "data" is missing or null, the field keeps its
        // current value.
        substitute.contentHtml =
            if (null == substitute.getIntent().getExtras()) substitute.contentHtml else substitute.getIntent()
                .getExtras()!!.getString("data", substitute.contentHtml)
    }
}
