/*
 * Fetches extra game information for a game detail screen that lives in a fragment, and reports it
 * through a ResponseCallback.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.contract.GameDetailIntrodueContract
import com.mobile.gamemodule.entity.GameDetailExtraRespEntity

class GameDetailIntroduceModel : GameDetailIntrodueContract.Model {

    override fun getGameDetailExtraGameInfo(
        gameID: String,
        fragment: BaseFragment,
        callback: ResponseCallback<GameDetailExtraRespEntity>
    ) {
        // The request is composed with the fragment passed in. Only a non-null response reaches
        // callback.success, and because onFail is not overridden, failures never reach the
        // callback.
        ApiServiceHolder.getApiService().getGameDetailExtraGameInfo(gameID).compose(RxUtil.rxSchedulerHelper(fragment, false)).subscribe(object : ResponseObserver<GameDetailExtraRespEntity?>() {
            override fun onSuccess(response: GameDetailExtraRespEntity?) {
                if (response != null) {
                    callback.success(response)
                }
            }
        })
    }

}
