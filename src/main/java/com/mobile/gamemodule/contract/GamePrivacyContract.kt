/*
 * Connects a privacy screen's presenter to a model that loads CommonConfigEntity through a
 * ResponseCallback and handles protocol agreement. Both presenter calls take a BaseActivity.
 * agreeProtocol returns nothing and has no view callback.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonConfigEntity

interface GamePrivacyContract {

    interface View : IBaseView {
        fun onGetConfig(configEntity: CommonConfigEntity)
    }

    interface Presenter {
        fun getConfig(activity: BaseActivity)

        fun agreeProtocol(activity: BaseActivity)
    }

    interface Model : BaseViewMarker {
        fun getConfig(activity: BaseActivity, callback: ResponseCallback<CommonConfigEntity>)

        fun agreeProtocol(activity: BaseActivity)
    }
}
