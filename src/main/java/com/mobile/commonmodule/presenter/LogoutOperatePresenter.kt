/*
 * Sends account logout requests and requests to cancel a pending logout, both through the model's
 * logoutOperate. On success it stores a logout flag with ZennoRioUtils.saveLogout, true after
 * logout and false after cancelling, before telling the view. Failures hand the server message to
 * view.operateFail.
 */
package com.mobile.commonmodule.presenter

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.commonmodule.contract.LogoutOperateContract
import com.mobile.commonmodule.model.LogoutOperateModel
import com.mobile.commonmodule.utils.ZennoRioUtils

class LogoutOperatePresenter : BasePresenter<LogoutOperateContract.Model, LogoutOperateContract.View>(), LogoutOperateContract.Presenter {

    /**
     * Created once on first use and shared by both stopLogoutOperate overloads, so they have the
     * same fail and success handling.
     */
    val stopLogoutcallback: EmptyResponseCallback<String> by lazy {
        object: EmptyResponseCallback<String>(){
            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }
            override fun success(response: String?) {
                super.success(response)
                ZennoRioUtils.saveLogout(false)
                view?.stopLogoutSuccess()
            }
        }
    }

    override fun logoutOperate(type: String, mobile: String, mobile_code: String, activity: BaseActivity) {
        module?.logoutOperate(type,mobile, mobile_code, activity,object:
            EmptyResponseCallback<String>(){
            override fun fail(s: String?) {
                super.fail(s)
                view?.operateFail(s)
            }

            override fun success(response: String?) {
                super.success(response)
                // The flag is saved before the view is told, so anything the view triggers on
                // logoutSuccess already sees the new state.
                ZennoRioUtils.saveLogout(true)
                view?.logoutSuccess()
            }

        })
    }

    override fun stopLogoutOperate(type: String, mobile: String, mobile_code: String, activity: BaseActivity) {
        module?.logoutOperate(type, mobile, mobile_code,activity, stopLogoutcallback)
    }
    /**
     * Same request as the overload above, but without an activity.
     */
    override fun stopLogoutOperate(type: String, mobile: String, mobile_code: String) {
        module?.logoutOperate(type, mobile, mobile_code, stopLogoutcallback)
    }
    override fun createModule(): LogoutOperateContract.Model {
        return LogoutOperateModel()
    }




}
