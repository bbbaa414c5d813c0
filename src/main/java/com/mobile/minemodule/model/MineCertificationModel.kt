/*
 * Sends two kinds of certification request through one certification endpoint: phone binding with
 * a verification code, and a real-name identity check. The string literal in the first argument
 * tells the two apart. Both calls schedule with the activity, pass true to
 * RxUtil.rxSchedulerHelper, and relay the result string or the failure message to the
 * ResponseCallback after the base onFail has run.
 */
package com.mobile.minemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineCertificationContract

/**
 * 认证 - 实体模块
 */
class MineCertificationModel : MineCertificationContract.Model {

    override fun bindPhone(
        phone: String,
        mobile_code: String,
        activity: BaseActivity,
        callback: ResponseCallback<String>
    ) {
        // Only three arguments are given here, while the identity call below passes five.
        MineApiServiceHolder.instance.getApiService().certification("2", phone, mobile_code)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<String>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: String?) {
                    callback.success(response)
                }
            })
    }

    override fun identityCertification(
        realname: String,
        id: String,
        activity: BaseActivity,
        callback: ResponseCallback<String>
    ) {
        // Phone and code go as null here, so only the real name and the id are sent.
        MineApiServiceHolder.instance.getApiService()
            .certification("1", null, null, realname, id)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<String>() {

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: String?) {
                    callback.success(response)
                }
            })
    }
}
