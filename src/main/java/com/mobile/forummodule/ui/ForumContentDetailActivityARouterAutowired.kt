/*
 * Copies route extras into ForumContentDetailActivity: the string "id" goes to mTid, the boolean
 * "extra" to mJumpToComment and the boolean "from" to mFromOutside, and each field keeps its value
 * when the extra is missing.
 */
package com.mobile.forummodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForumContentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw.
        val substitute = target as ForumContentDetailActivity;
        // When the intent has no extras, mTid is left unchanged.
        substitute.mTid = substitute.intent.run { if (extras == null) substitute.mTid else extras!!.getString("id", substitute.mTid); };
        substitute.mJumpToComment = substitute.intent.getBooleanExtra("extra", substitute.mJumpToComment);
        substitute.mFromOutside = substitute.intent.getBooleanExtra("from", substitute.mFromOutside);
    }
}
