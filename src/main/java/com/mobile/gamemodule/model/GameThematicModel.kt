/*
 * Backs the thematic screen with two requests: toggling the collected state of a thematic entry,
 * and loading a page of its game list. Both subscribe here and report through the ResponseCallback
 * the caller supplies.
 */
package com.mobile.gamemodule.model

import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.gamemodule.contract.GameThematicContract
import com.mobile.gamemodule.entity.GameTypeThematicRespEntity
import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder

class GameThematicModel : GameThematicContract.Model {
    /**
     * collectState is passed through unchanged, so this single method serves both collecting and
     * uncollecting.
     */
    override fun collect(id: String, collectState: String, callback: ResponseCallback<CommonBaseData>) {
        CommonApiProvider.getApiService()
            .collectThematic(id, collectState)
            .compose(RxUtil.rxSchedulerHelper(true))
            .subscribe(object : ResponseObserver<CommonBaseData>() {
                override fun onSuccess(response: CommonBaseData?) {
                    // The response is forwarded even when it is null, so the callback must accept
                    // a null CommonBaseData.
                    callback.success(response)
                }

                // Errors from the stream are reported through e.message after the base onError
                // runs; that message may be null.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.fail(e.message)
                }
            })
    }

    override fun requestData(
        id: String,
        page: Int,
        activity: BaseActivity,
        callback: ResponseCallback<GameTypeThematicRespEntity>
    ) {
        ApiServiceHolder.getApiService()
            .getGameThematicList(id, page)
            .compose(RxUtil.rxSchedulerHelper(activity, false))
            .subscribe(object : ResponseObserver<GameTypeThematicRespEntity>() {
                override fun onSuccess(response: GameTypeThematicRespEntity?) {
                    if (response != null) {
                        callback.success(response)
                    }
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                // An exception reason is not forwarded; the callback receives the no-argument
                // fail.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }
            })
    }

}
