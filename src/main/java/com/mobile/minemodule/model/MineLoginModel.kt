/*
 * Logs the user in, first making sure a device udid is stored. A single chain runs an optional
 * udid fetch, then the login request through concatMap, then rxSchedulerHelper with the caller's
 * showLoading flag, ending in a ResponseObserver that reports to the callback.
 */
package com.mobile.minemodule.model

import app.common.api.CommonApiProvider
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.commonmodule.entity.CommonLoginResEntity
import com.mobile.commonmodule.model.SplashModel
import com.mobile.minemodule.contract.MineLoginContract
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MineLoginModel : MineLoginContract.Model {

    override fun loging(type: String, mobile: String, openid: String, accesToken: String, code: String, activity: BaseActivity, callback: ResponseCallback<CommonLoginResEntity>, showLoading: Boolean) {
        // Fetch a udid first when none is stored yet
        val udid = if (StringUtils.isEmpty(BaseDaoMmkv.udid)) {
            SplashModel().getUdid()
        } else {
            Observable.just("")
        }
        // With a udid already stored, the source is Observable.just(""), so nothing is saved and
        // login starts at once. With none stored, a non-empty value from getUdid is saved before
        // login; an empty one leaves the store untouched, but login still runs.
        udid.concatMap {
            if (it.isNotEmpty()) {
                BaseDaoMmkv.udid = it
            }
            // login receives mobile, type, openid, accesToken and code, which is not the order of
            // this method's own parameters.
            CommonApiProvider.getLoginApiService()
                    .login(mobile, type, openid, accesToken, code)
                    .subscribeOn(Schedulers.io())
        }.compose(RxUtil.rxSchedulerHelper(activity, showLoading))
            .subscribe(object : ResponseObserver<CommonLoginResEntity>() {
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    // Exceptions report failure with no message.
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: CommonLoginResEntity?) {
                    callback.success(response)
                }
            })
    }

}
