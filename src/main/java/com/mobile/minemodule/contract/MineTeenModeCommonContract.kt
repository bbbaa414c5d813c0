/*
 * Declares the model, presenter and view roles for the teenager-mode verification and password
 * flow. Unlike the other contracts it is a class holding the nested interfaces. The model returns
 * Observables for verifying a mobile code and for setting the mode password. Two of the view
 * callbacks have empty default bodies, so an implementer has to override only onNextPage.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView

import io.reactivex.Observable

class MineTeenModeCommonContract {
    interface Model : BaseViewMarker {
        fun verifyTeenagerCode(
            mobile: String,
            mobile_code: String,
            device_uuid: String,
        ): Observable<String>

        /**
         * 修改青少年模式密码
         */
        fun teenagerModeSet(
            type: Int,
            pwd: String?,
            repwd: String?,
            device_uuid: String,
            old_pwd: String? = null
        ): Observable<String>
    }

    interface Presenter {
        fun verifyTeenagerCode(mobile: String, mobile_code: String, device_uuid: String,)


        fun teenagerModeSet(
            type: Int,
            pwd: String?,
            repwd: String?,
            device_uuid: String,
            old_pwd: String? = null,
        )


    }

    interface View : IBaseView {
        /**
         * 验证了验证码，进入下一页，设置密码界面
         */
        fun onNextPage()

        /**
         * 校验旧密码的结果
         */
        fun onPwdVerifyResult(result: Boolean) {

        }

        /**
         * Has an empty default body like onPwdVerifyResult, so a failure is silently ignored
         * unless it is overridden.
         */
        fun onFailresult(msg: String?) {

        }
    }
}
