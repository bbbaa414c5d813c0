/*
 * Copies the intent extras into the preview activity's fields; the activity's init calls this
 * through ARouter's inject.
 */
package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.forummodule.entity.PicInfoEntity

// auto-generated, do not modify
class `ForumPicturePreviewActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForumPicturePreviewActivity
        // A missing "data" extra leaves mImages null.
        substitute.mImages = substitute.intent.getSerializableExtra("data") as ArrayList<PicInfoEntity>?
        substitute.mPosition = substitute.intent.getIntExtra("position", substitute.mPosition)
        substitute.mPostsInfo = substitute.intent.getParcelableExtra("param")
    }
}
