/*
 * Fills MineMallDetailActivity's mType and mId from the launching intent's extras, under the keys
 * "type" and "id". A field keeps its current value when there are no extras or its key is missing.
 */
package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MineMallDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MineMallDetailActivity?
        substitute!!.mType =
            if (substitute.getIntent().getExtras() == null) substitute.mType else substitute.getIntent()
                .getExtras()!!.getString("type",
                    substitute.mType)
        // Same rule as mType, so a launch without an id leaves mId as it was.
        substitute.mId =
            if (substitute.getIntent().getExtras() == null) substitute.mId else substitute.getIntent()
                .getExtras()!!.getString("id",
                    substitute.mId)
    }
}
