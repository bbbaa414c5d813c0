package com.mobile.findmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [FindDetailActivity]; ARouter finds this class by its name.
 */
class `FindDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FindDetailActivity
        // With no extras, or without a key, each field keeps its current value.
        val bundle = substitute.intent.extras ?: return
        substitute.mFindItemID = bundle.getString("find_item_detail_id", substitute.mFindItemID)
        substitute.img = bundle.getString("data", substitute.img)
        substitute.file_url = bundle.getString("extra", substitute.file_url)
    }
}
