/*
 * Reads launch parameters from an H5GameActivity's intent into its fields. Each string field takes
 * the extra under its fixed key, or keeps its current value when the intent has no extras or lacks
 * that key.
 */
package com.mobile.h5module.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5GameActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject must receive an H5GameActivity, since any other target fails this cast with
        // ClassCastException.
        val h5Activity = target as H5GameActivity

        h5Activity.mTitle = if (target.getIntent().extras == null) h5Activity.mTitle else target.getIntent().extras!!.getString("web_title", h5Activity.mTitle)
        h5Activity.mQueryStr = if (target.getIntent().extras == null) h5Activity.mQueryStr else target.getIntent().extras!!.getString("param", h5Activity.mQueryStr)
        h5Activity.mUserName = if (target.getIntent().extras == null) h5Activity.mUserName else target.getIntent().extras!!.getString("id", h5Activity.mUserName)
        h5Activity.mUrl = if (target.getIntent().extras == null) h5Activity.mUrl else target.getIntent().extras!!.getString("web_url", h5Activity.mUrl)

        // Unlike the string fields, this one is always overwritten, so a missing extra sets it to
        // null rather than keeping the previous map.
        h5Activity.mExtraInfo = target.getIntent().getSerializableExtra("extra") as HashMap<String, Any>?
        h5Activity.mForwardUrl = if (target.getIntent().extras == null) h5Activity.mForwardUrl else target.getIntent().extras!!.getString("web_forward_url", h5Activity.mForwardUrl)
    }
}
