package com.mobile.commonmodule.x5web

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills the web login page's routed fields from the intent's extras (what ARouter's processor
 * writes for its @Autowired fields): a field keeps its value when the key is absent.
 */
class `H5LoginWebActivity$$ARouter$$Autowired` : ISyringe {

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        val substitute = target as H5LoginWebActivity
        val extras = substitute.intent.extras ?: return
        substitute.mUrl = extras.getString("web_url", substitute.mUrl)
        substitute.mTitle = extras.getString("web_title", substitute.mTitle)
        substitute.mQueryStr = extras.getString("param", substitute.mQueryStr)
        substitute.mFromAli = extras.getBoolean("from", substitute.mFromAli)
        substitute.mIsFromVirtual = extras.getBoolean("h5_is_from_virtual", substitute.mIsFromVirtual)
        substitute.mUserName = extras.getString("id", substitute.mUserName)
        (extras.getSerializable("extra") as? HashMap<String, Any?>)?.let { substitute.mExtraInfo = it }
        substitute.mShowDefaultLogin = extras.getBoolean("common_web_show_default_login", substitute.mShowDefaultLogin)
        substitute.mShowExtLogin = extras.getBoolean("H5_SHOW_EXT_LOGIN", substitute.mShowExtLogin)
        substitute.mOnCgMobileLogin = extras.getBoolean("tag", substitute.mOnCgMobileLogin)
    }
}
