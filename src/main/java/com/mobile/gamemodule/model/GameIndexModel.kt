/*
 * Serves the game index screen: it records protocol agreement, pages through a book list and loads
 * the index data. Each method issues one API request and composes it with
 * RxUtil.rxSchedulerHelper. Results are reported through a ResponseCallback, and the model holds
 * no state.
 */
package com.mobile.gamemodule.model

import app.common.api.CommonApiProvider
import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.gamemodule.contract.GameIndexContract
import com.mobile.gamemodule.entity.GameIndexRespEntity

class GameIndexModel : GameIndexContract.Model {

    override fun agreeProtocol() {

        // Fire and forget: the response is ignored and there is no callback, so the caller cannot
        // learn whether the agreement was stored.
        ApiServiceHolder.getApiService().agreeProtocol()
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<String>() {
                override fun onSuccess(response: String?) {

                }
            })
    }

    override fun getBookList(
        type: Int,
        page: Int,
        score: String,
        callback: ResponseCallback<MineMyGameRespEntity>
    ) {
        // Page size is fixed at 20; type, page and score are passed through unchanged.
        CommonApiProvider.getApiService().getBookList(type, page, score, 20)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<MineMyGameRespEntity>() {
                // An exception ends in callback.fail() with no message, while onFail passes its
                // message along, so callers must accept both forms. A null success body calls
                // nothing.
                override fun onException(reason: ExceptionReason?) {
                    super.onException(reason)
                    callback.fail()
                }

                override fun onFail(message: String?) {
                    super.onFail(message)
                    callback.fail(message)
                }

                override fun onSuccess(response: MineMyGameRespEntity?) {
                    response?.let {
                        callback.success(it)
                    }
                }
            })
    }

    override fun requestData(fragment: BaseFragment, callback: ResponseCallback<GameIndexRespEntity>) {
        // Follows the same pattern as getBookList but is scheduled against the fragment. Either a
        // failure or an exception calls fail, and a null body is dropped.
        ApiServiceHolder.getApiService().gameIndexData().compose(RxUtil.rxSchedulerHelper(fragment, false)).subscribe(object : ResponseObserver<GameIndexRespEntity>() {
            override fun onSuccess(response: GameIndexRespEntity?) {
                response?.let {
                    callback.success(it)
                }

            }
            override fun onFail(message: String?) {
                super.onFail(message)
                callback.fail(message)
            }

            override fun onException(reason: ExceptionReason?) {
                super.onException(reason)
                callback.fail()
            }

        })
    }
}
