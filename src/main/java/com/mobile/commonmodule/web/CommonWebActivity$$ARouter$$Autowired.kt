package com.mobile.commonmodule.web

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the web screen's routed fields from the intent's extras (what ARouter's processor writes for
 * its @Autowired fields): a field keeps its value when the key is absent.
 */
class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as CommonWebActivity
        val extras = substitute.intent.extras ?: return
        substitute.mIsFromGameing = extras.getBoolean("from", substitute.mIsFromGameing)
        substitute.mUrl = extras.getString("web_url", substitute.mUrl)
        substitute.mHtmlData = extras.getString("param", substitute.mHtmlData)
        substitute.mSource = extras.getString("extra", substitute.mSource)
    }
}
