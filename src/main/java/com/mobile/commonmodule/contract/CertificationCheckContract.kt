/*
 * Declares a check that runs for either an activity or a fragment. The Model reports through a
 * ResponseCallback of String, and the View receives either a failure message or one of three
 * boolean outcomes.
 */
package com.mobile.commonmodule.contract

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback

interface CertificationCheckContract {

    interface Presenter {
        fun check(type: String, activity: BaseActivity)
        fun check(type: String, fragment: BaseFragment)
    }

    interface View : IBaseView {
        fun checkFail(msg: String?)
        /**
         * Empty default bodies let a View override only the outcomes it handles.
         */
        fun logout(result: Boolean) {
            //退出登录
        }

        fun identityPass(result: Boolean) {
            //实名通过
        }

        fun teenOpen(result: Boolean) {
            //青少年开启
        }
    }

    interface Model : BaseViewMarker {
        /**
         * The overloads differ only in host type, so the one called depends on whether a
         * BaseActivity or a BaseFragment is passed.
         */
        fun check(type: String, activity: BaseActivity, callback: ResponseCallback<String>)
        fun check(type: String, fragment: BaseFragment, callback: ResponseCallback<String>)
    }
}
