/*
 * Defines the user-info request contract. The Model fetches a LoginUserInfoEntity and reports it
 * through a ResponseCallback, and the Presenter exposes the same requests without a callback. The
 * View receives either the entity or a nullable failure message, and fetch and edit requests both
 * deliver that same entity type.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.LoginUserInfoEntity

interface GetUserInfoContract {
    interface Model : BaseViewMarker {
        fun getUserInfo(uid: String, activity: BaseActivity, callback: ResponseCallback<LoginUserInfoEntity>)
        /**
         * This overload is keyed by a fragment alone, so no uid is passed, unlike the
         * activity-based overload above.
         */
        fun getUserInfo(fragment: BaseFragment, callback: ResponseCallback<LoginUserInfoEntity>)
        fun editGetUserInfo(type: String,activity: BaseActivity,callback: ResponseCallback<LoginUserInfoEntity>)


    }

    interface View : IBaseView {
        fun getUserInfoSuccess(entity: LoginUserInfoEntity)

        fun getUserInfoFail(msg: String?)

    }

    interface Presenter {
        fun getUserInfo(uid: String,activity: BaseActivity)
        fun getUserInfo(fragment: BaseFragment)
        fun editGetUserInfo(type: String,activity: BaseActivity)

    }
}
