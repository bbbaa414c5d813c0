/*
 * Defines logout and stop-logout requests, each taking a type, mobile number and mobile_code and
 * answered through a String ResponseCallback. The Model offers one overload with a BaseActivity
 * and one without it. The Presenter has both forms for stopLogoutOperate but only the activity
 * form for logoutOperate, and all its string arguments default to empty strings.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback

interface LogoutOperateContract {
    interface Model : BaseViewMarker {
        fun logoutOperate(type: String, mobile: String, mobile_code: String, activity: BaseActivity, callback: ResponseCallback<String>)
        fun logoutOperate(type: String, mobile: String, mobile_code: String, callback: ResponseCallback<String>)
    }

    interface View : IBaseView {
        fun logoutSuccess() {}
        /**
         * Only operateFail lacks a default body, so every View must handle failures while both
         * success handlers are optional.
         */
        fun operateFail(msg: String?)
        fun stopLogoutSuccess() {}
    }

    interface Presenter {
        fun logoutOperate(type: String = "", mobile: String = "", mobile_code: String = "", activity: BaseActivity)
        fun stopLogoutOperate(type: String = "", mobile: String = "", mobile_code: String = "")
        fun stopLogoutOperate(type: String = "", mobile: String = "", mobile_code: String = "",activity: BaseActivity)
    }
}
