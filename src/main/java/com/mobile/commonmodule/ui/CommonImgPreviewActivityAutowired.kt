/*
 * Injects the activity's routed "data" extra into its path field.
 */
package com.mobile.commonmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonImgPreviewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommonImgPreviewActivity
        // Without extras, path is left as is; a missing or null "data" entry also keeps the
        // current path.
        substitute.path = if (substitute.intent.extras == null) substitute.path else substitute.intent.extras!!.getString(
            "data", substitute.path) ?: ""
    }
}
