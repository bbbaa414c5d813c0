/*
 * Copies three string extras from the activity's launch intent into MineMallPreviewActivity
 * fields. The cast makes inject throw for any other target type.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `MineMallPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as MineMallPreviewActivity
        // When extras is null or the key holds null, the elvis operator keeps the field's current
        // value, so defaults set in the activity survive.
        t.mPreviewID =    t.intent.extras?.getString("mine_mall_preview_id",t.mPreviewID)?:t.mPreviewID
        t.mSource =    t.intent.extras?.getString("extra",t.mSource)?:t.mSource
        t.mPreviewBg =    t.intent.extras?.getString("mine_mall_preview_bg",t.mPreviewBg)?:t.mPreviewBg
    }
}
