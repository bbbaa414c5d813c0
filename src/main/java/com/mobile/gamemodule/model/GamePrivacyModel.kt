/*
 * Loads the extra configuration from the API and hands it to a callback. It also records agreement
 * to the protocol, first fetching and storing a udid in BaseDaoMmkv when none is kept there.
 * getConfig reports only through its ResponseCallback, while agreeProtocol reports nothing back to
 * its caller.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.model.SplashModel
import com.mobile.gamemodule.contract.GamePrivacyContract
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class GamePrivacyModel : GamePrivacyContract.Model {
    override fun getConfig(activity: BaseActivity, callback: ResponseCallback<CommonConfigEntity>) {
        ApiServiceHolder.getApiService().getExtraConfig()
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe((object : ResponseObserver<CommonConfigEntity>() {
                override fun onSuccess(response: CommonConfigEntity?) {
                    // A null body ends here without calling the callback, so the caller then hears
                    // neither success nor failure.
                    if (response == null) return
                    callback.success(response)
                }

                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    // An exception is reported with the no-argument fail, unlike onFail below,
                    // which passes the server message on.
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }
            }))
    }

    /**
     * The empty string emitted when a udid already exists only serves to start the chain.
     * concatMap makes the agreement request wait until any udid fetch has emitted and been stored.
     */
    override fun agreeProtocol(activity: BaseActivity) {
        // Fetch a udid first when none is stored yet
        return (if (StringUtils.isEmpty(BaseDaoMmkv.udid))
            SplashModel().getUdid().observeOn(Schedulers.io())
        else Observable.just(""))
            .concatMap { it1 ->
                if (it1.isNotEmpty()) {
                    // Skipping empty values keeps the placeholder from overwriting the stored
                    // udid.
                    BaseDaoMmkv.udid = it1
                }
                ApiServiceHolder.getApiService().agreeProtocol()
            }
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String?>(){
                override fun onSuccess(response: String?) {
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })

    }
}
