package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MineWelfareRewardPreviewActivity's @Autowired fields from its intent's extras; a missing extra keeps the field.
 */
class `MineWelfareRewardPreviewActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as MineWelfareRewardPreviewActivity
        val extras = substitute.intent.extras ?: return
        substitute.mActivity = extras.getParcelable("data") ?: substitute.mActivity
        substitute.mIsEnjoyVip = extras.getBoolean("param", substitute.mIsEnjoyVip)
        substitute.mUserInfo = extras.getParcelable("extra") ?: substitute.mUserInfo
    }
}
