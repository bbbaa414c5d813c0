/*
 * Declares the presenter, view and model roles for editing profile fields (avatar path, nickname,
 * gender, sign). Each model method takes the presenter method's arguments plus a ResponseCallback
 * of String, so results come back through callbacks rather than streams.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback

interface MineEditUserInfoContract {
    interface Presenter {
        fun editAvatar(path: String, activity: BaseActivity)
        fun editNickName(name: String, activity: BaseActivity)
        fun editGender(gender: Int, activity: BaseActivity)
        fun editSign(sign: String, activity: BaseActivity)
    }

    interface View : IBaseView {
        fun operateSuccess(type: Int)
        fun operateFail(s: String?)
        /**
         * Has an empty default body, so implementing views need not override it; it is the only
         * view method in this contract with a default.
         */
        fun updateGenderSuccess(type: Int) {}
    }

    interface Model : BaseViewMarker {
        fun editAvatar(path: String, activity: BaseActivity, callback: ResponseCallback<String>)
        fun editNickName(name: String, activity: BaseActivity, callback: ResponseCallback<String>)
        fun editGender(gender: Int, activity: BaseActivity, callback: ResponseCallback<String>)
        fun editSign(sign: String, activity: BaseActivity, callback: ResponseCallback<String>)
    }
}
