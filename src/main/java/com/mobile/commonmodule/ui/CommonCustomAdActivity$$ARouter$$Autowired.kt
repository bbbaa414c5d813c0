package com.mobile.commonmodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the custom ad page's routed fields from the intent's extras (what ARouter's processor writes
 * for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `CommonCustomAdActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as CommonCustomAdActivity
        val extras = substitute.intent.extras ?: return
        substitute.type = extras.getString("type", substitute.type)
        substitute.showTime = extras.getString("extra", substitute.showTime)
        substitute.taskInfo = extras.getParcelable("data") ?: substitute.taskInfo
        substitute.url = extras.getString("param", substitute.url)
    }
}
