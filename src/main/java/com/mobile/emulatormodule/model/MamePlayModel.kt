/*
 * Implements the data layer of the play contract. Server calls for the so configuration, coin
 * info, selection, selection confirm and start records go through the API providers, each with the
 * RxUtil scheduler transform applied. Archive save, list, load and delete are delegated to
 * MamePlayManager. Each result is relayed to the caller's ResponseCallback from inside a wrapping
 * ResponseObserver or EmptyResponseCallback. gameStartRecord and selectConfirm take no callback
 * and drop the server reply.
 */
package com.mobile.emulatormodule.model

import app.common.api.CommonApiProvider
import app.mame.api.MameApiProvider
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatormodule.contract.MamePlayContract
import com.mobile.emulatormodule.entity.MameSoEntity
import com.mobile.emulatormodule.mame.strategy.MamePlayManager

class MamePlayModel : MamePlayContract.Model {

    override fun getSoConfig(callback: ResponseCallback<MameSoEntity>) {
        MameApiProvider.getApiService().getMameSo()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MameSoEntity>() {
                // Passes the response on even when it is null, so the caller must handle a null
                // entity.
                override fun onSuccess(response: MameSoEntity?) {
                    callback?.success(response)
                }

                // On failure only the base observer's handling runs, and callback receives neither
                // success nor error.
                override fun onFail(message: String?) {
                    super.onFail(message)
                }
            })
    }

    override fun doArchive(
        activity: BaseActivity,
        gameName: String,
        fileName: String,
        callback: ResponseCallback<Boolean>
    ) {
        // The wrapper runs the EmptyResponseCallback base first and then forwards the same value
        // or message to the caller's callback. getArchiveList, readArchive and deleteArchive
        // follow the same pattern.
        MamePlayManager.doArchive(activity, gameName, fileName, object :
            EmptyResponseCallback<Boolean?>() {
            override fun success(response: Boolean?) {
                super.success(response)
                callback?.success(response)
            }

            override fun error(error: String?) {
                super.error(error)
                callback?.error(error)
            }
        })
    }

    override fun getArchiveList(
        activity: BaseActivity,
        gameName: String,
        callback: ResponseCallback<MutableList<ArchiveEntity>>
    ) {
        // A null list is passed through unchanged, so callers must allow for it.
        MamePlayManager.getArchiveList(activity, gameName, object :
            EmptyResponseCallback<MutableList<ArchiveEntity>>() {
            override fun success(response: MutableList<ArchiveEntity>?) {
                super.success(response)
                callback?.success(response)
            }

            override fun error(error: String?) {
                super.error(error)
                callback?.error(error)
            }
        })
    }

    override fun readArchive(
        activity: BaseActivity,
        gameName: String,
        fileName: String,
        callback: ResponseCallback<Boolean>
    ) {
        MamePlayManager.readArchive(activity, gameName, fileName, object :
            EmptyResponseCallback<Boolean?>() {
            override fun success(response: Boolean?) {
                super.success(response)
                callback?.success(response)
            }

            override fun error(error: String?) {
                super.error(error)
                callback?.error(error)
            }
        })
    }

    override fun deleteArchive(
        activity: BaseActivity,
        gameName: String,
        fileName: String,
        callback: ResponseCallback<Boolean>
    ) {
        MamePlayManager.deleteArchive(activity, gameName, fileName, object :
            EmptyResponseCallback<Boolean?>() {
            override fun success(response: Boolean?) {
                super.success(response)
                callback?.success(response)
            }

            override fun error(error: String?) {
                super.error(error)
                callback?.error(error)
            }
        })
    }

    /**
     * Records the start for game id and ignores the reply body. Failures get only the base
     * observer's handling.
     */
    override fun gameStartRecord(id: String) {
        CommonApiProvider.getApiService().gameStartRecord(id, null)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {}
            })
    }

    /**
     * Follows the same fire-and-forget pattern as gameStartRecord.
     */
    override fun selectConfirm() {
        CommonApiProvider.getApiService().selectConfirm()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String?>() {
                override fun onSuccess(response: String?) {}
            })
    }

    override fun getCoinInfo(callback: ResponseCallback<MameSelectRespEntity>) {
        MameApiProvider.getApiService().getCoinInfo()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<com.mobile.commonmodule.entity.MameSelectRespEntity>() {
                override fun onSuccess(response: com.mobile.commonmodule.entity.MameSelectRespEntity?) {
                    // A null response is dropped, and there is no failure override. On an error or
                    // an empty reply, callback is never called.
                    if (response != null) callback.success(response)
                }
            })

    }

    /**
     * Unlike getCoinInfo, failures reach the callback here. A server failure arrives as
     * fail(message), and an exception arrives as fail() with no message.
     */
    override fun doSelect(id: String, callback: ResponseCallback<com.mobile.commonmodule.entity.MameSelectRespEntity>) {
        CommonApiProvider.getApiService().doSelect(id)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<com.mobile.commonmodule.entity.MameSelectRespEntity>() {
                override fun onSuccess(response: com.mobile.commonmodule.entity.MameSelectRespEntity?) {
                    // A null success body calls neither success nor fail, so the caller gets no
                    // signal.
                    if (response != null) callback.success(response)
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback?.fail(message)
                }

                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback?.fail()
                }
            })
    }
}
