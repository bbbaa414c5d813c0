package com.mobile.findmodule.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [FindMatchResultActivity]; ARouter finds this class by its name.
 */
class `FindMatchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FindMatchResultActivity
        // A missing key keeps the field's current value.
        val extras = substitute.intent.extras ?: return
        substitute.routeId = extras.getString("id", substitute.routeId)
        extras.classLoader = substitute.classLoader
        substitute.matchParams = extras.getParcelable("data") ?: substitute.matchParams
    }
}
