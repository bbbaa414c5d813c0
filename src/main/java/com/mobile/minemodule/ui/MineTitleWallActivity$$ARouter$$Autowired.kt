package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MineTitleWallActivity's @Autowired fields from its intent's extras; a missing extra keeps the field.
 */
class `MineTitleWallActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as MineTitleWallActivity
        val extras = substitute.intent.extras ?: return
        substitute.mUid = extras.getString("param", substitute.mUid)
    }
}
