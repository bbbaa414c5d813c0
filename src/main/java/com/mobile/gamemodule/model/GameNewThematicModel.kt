/*
 * Wraps two network calls in ResponseCallback calls. collect sends a collect state for an id
 * through the common API service. requestData loads the list for an id and type through the game
 * API service and passes the fragment to the scheduler helper. Neither method keeps state, so they
 * can be called in any order.
 */
package com.mobile.gamemodule.model

import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.gamemodule.contract.GameNewThematicContract
import com.mobile.gamemodule.entity.GameNewThematicEntity

class GameNewThematicModel : GameNewThematicContract.Model {

    override fun collect(id: String, collectState: String, callback: ResponseCallback<CommonBaseData>) {
        CommonApiProvider.getApiService().collectThematic(id, collectState)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<CommonBaseData>() {
                // super.onError runs first so the base observer still handles the error; the
                // caller then gets the exception message, which may be null.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.fail(e.message)
                }

                override fun onSuccess(response: CommonBaseData?) {
                    callback.success(response)
                }
            })
    }


    override fun requestData(
        id: String,
        type: Int,
        fragment: BaseFragment,
        callback: ResponseCallback<GameNewThematicEntity>
    ) {

        // Unlike collect, this request passes the fragment to RxUtil's scheduler helper.
        ApiServiceHolder.getApiService().getNewThematicList(id,type)
            .compose(RxUtil.rxSchedulerHelper(fragment, false))
            .subscribe(object : ResponseObserver<GameNewThematicEntity>() {
                // An exception reason is reported as fail() with no message, while a server
                // failure in onFail forwards its message.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: GameNewThematicEntity?) {
                        // A null body calls neither success nor fail, so the caller hears nothing
                        // back.
                        if (response != null) {
                            callback.success(response)
                        }
                }
            })
    }

}///end of GameNewThematicModel
