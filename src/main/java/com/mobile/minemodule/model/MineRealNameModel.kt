/*
 * Wraps three real-name endpoints: submitting a name and ID card for certification, checking a
 * mobile verification code, and fetching the real-name page text. Two methods subscribe themselves
 * and report through a ResponseCallback, while checkCode returns a composed Observable that the
 * caller must subscribe to. certifyRealName and checkCode pass true to RxUtil.rxSchedulerHelper
 * and getRealNameText passes false.
 */
package com.mobile.minemodule.model

import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineRealNameContract
import com.mobile.minemodule.entity.MineRealNameEntity
import com.mobile.minemodule.entity.MineRealNameResultEntity
import io.reactivex.Observable

class MineRealNameModel : MineRealNameContract.Model {

    /**
     * Forwards the response to success even when it is null; there is no onException override, so
     * an exception reaches only the base ResponseObserver handling and the callback is not told.
     */
    override fun certifyRealName(
        name: String,
        idCard: String,
        antiAddictedOpen: Int,
        activity: BaseActivity,
        callback: ResponseCallback<MineRealNameResultEntity>
    ) {
        MineApiServiceHolder.instance.getApiService().certifyRealName(name, idCard, antiAddictedOpen)
            .compose(RxUtil.rxSchedulerHelper(activity, true))
            .subscribe(object : ResponseObserver<MineRealNameResultEntity>() {
                override fun onSuccess(response: MineRealNameResultEntity?) {
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            })
    }

    /**
     * Precondition: the top activity must be a BaseActivity, since the cast throws otherwise,
     * including when there is no top activity at all.
     */
    override fun checkCode(mobile: String, mobile_code: String): Observable<String> {
        return MineApiServiceHolder.instance.getApiService()
            .checkCode(mobile, mobile_code).compose(RxUtil.rxSchedulerHelper(ActivityUtils.getTopActivity() as BaseActivity, true))
    }

    override fun getRealNameText(activity: BaseActivity, callback: ResponseCallback<MineRealNameEntity>) {
        MineApiServiceHolder.instance.getApiService().getRealNameText().compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<MineRealNameEntity>() {
                override fun onSuccess(response: MineRealNameEntity?) {
                    callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // Exceptions go to callback.error() rather than fail(), giving the caller a
                // separate path from the fail(message) used for server failures.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.error()
                }
            })
    }

}
