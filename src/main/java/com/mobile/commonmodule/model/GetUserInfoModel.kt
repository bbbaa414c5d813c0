/*
 * Loads a LoginUserInfoEntity in three ways: by uid for an activity, with no arguments for a
 * fragment, and by type for an activity. All three go through one subscriber that reports to a
 * ResponseCallback.
 */
package com.mobile.commonmodule.model

import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import io.reactivex.Observable

class GetUserInfoModel : GetUserInfoContract.Model {

    override fun getUserInfo(uid: String, activity: BaseActivity, callback: ResponseCallback<LoginUserInfoEntity>) {
        // Only the named uid argument is set; the API method's other parameters keep their
        // defaults.
        subscribe(CommonApiProvider.getApiService().getUserInfo(uid = uid).compose(RxUtil.rxSchedulerHelper(activity, false)), callback)
    }

    override fun getUserInfo(fragment: BaseFragment, callback: ResponseCallback<LoginUserInfoEntity>) {
        // Passes nothing, so every parameter takes the API method's defaults.
        subscribe(CommonApiProvider.getApiService().getUserInfo().compose(RxUtil.rxSchedulerHelper(fragment, false)), callback)
    }

    override fun editGetUserInfo(type: String, activity: BaseActivity, callback: ResponseCallback<LoginUserInfoEntity>) {
        // Same request as getUserInfo, but with type set instead of uid.
        subscribe(CommonApiProvider.getApiService().getUserInfo(type = type).compose(RxUtil.rxSchedulerHelper(activity, false)), callback)
    }

    private fun subscribe(observable: Observable<LoginUserInfoEntity>, callback: ResponseCallback<LoginUserInfoEntity>) {
        observable.subscribe(object : ResponseObserver<LoginUserInfoEntity>() {
            // super.onFail runs first, then the caller's fail with the same message.
            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }

            override fun onSuccess(response: LoginUserInfoEntity) {
                callback.success(response)
            }
        })
    }
}
