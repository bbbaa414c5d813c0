/*
 * Drives the archive screen by turning the model's four archive requests into view callbacks. Each
 * method gets an observable from GameArchiveModel, applies RxUtil.rxSchedulerHelper and subscribes
 * with a ResponseObserver whose onSuccess hands the response to the view. check, delete and
 * recover also pass back the archive item they were called with, so the view can tell which entry
 * the result belongs to. A result that arrives after the view is gone is dropped by the view?.
 * calls.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.contract.GameArchiveContract
import com.mobile.gamemodule.entity.ZennoRioArchiveDeleteResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveRecoverResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveResEntity
import com.mobile.gamemodule.model.GameArchiveModel

class GameArchivePresenter : BasePresenter<GameArchiveContract.Model, GameArchiveContract.View>(),
    GameArchiveContract.Presenter {
    override fun createModule(): GameArchiveContract.Model {
        return GameArchiveModel()
    }

    override fun check(id: String, item: ZennoRioArchiveItemEntity) {
        // check, delete and recover pass true to rxSchedulerHelper while requestData passes false;
        // only requestData reports failures back to the view.
        module?.check(id)?.compose(RxUtil.rxSchedulerHelper<ZennoRioArchiveRecoverResEntity>(true))
            ?.subscribe(object : ResponseObserver<ZennoRioArchiveRecoverResEntity>() {

                override fun onSuccess(response: ZennoRioArchiveRecoverResEntity) {
                    view?.checkRecoverResult(response, item)
                }
            })
    }

    override fun delete(id: String, item: ZennoRioArchiveItemEntity) {
        module?.delete(id)?.compose(RxUtil.rxSchedulerHelper<ZennoRioArchiveDeleteResEntity>(true))
            ?.subscribe(object : ResponseObserver<ZennoRioArchiveDeleteResEntity>() {

                override fun onSuccess(response: ZennoRioArchiveDeleteResEntity) {
                    view?.deleteSuccess(response, item)
                }
            })
    }

    override fun recover(id: String, item: ZennoRioArchiveItemEntity) {
        // A missing item key is sent as an empty string rather than stopping the request.
        module?.recover(id, item.key ?: "")
            ?.compose(RxUtil.rxSchedulerHelper<ZennoRioArchiveRecoverResEntity>(true))
            ?.subscribe(object : ResponseObserver<ZennoRioArchiveRecoverResEntity>() {

                override fun onSuccess(response: ZennoRioArchiveRecoverResEntity) {
                    view?.recoverAction(response, item)
                }
            })
    }

    override fun requestData(id: String) {
        module?.requestData(id)?.compose(RxUtil.rxSchedulerHelper<ZennoRioArchiveResEntity>(false))
            ?.subscribe(object : ResponseObserver<ZennoRioArchiveResEntity>() {

                override fun onError(e: Throwable) {
                    // The base error handling still runs before the view is told that the list
                    // request failed.
                    super.onError(e)
                    view?.requestFail()
                }

                override fun onSuccess(response: ZennoRioArchiveResEntity) {
                    view?.requestSuccess(response)
                }
            })
    }
}
