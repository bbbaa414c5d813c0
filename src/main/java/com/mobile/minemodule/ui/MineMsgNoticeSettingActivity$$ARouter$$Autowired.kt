package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MineMsgNoticeSettingActivity's @Autowired fields from its intent's extras; a missing extra keeps the field.
 */
class `MineMsgNoticeSettingActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as MineMsgNoticeSettingActivity
        val extras = substitute.intent.extras ?: return
        substitute.mFromSocial = extras.getBoolean("action", substitute.mFromSocial)
    }
}
