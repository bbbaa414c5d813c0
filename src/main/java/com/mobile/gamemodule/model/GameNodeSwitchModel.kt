/*
 * Asks the game API service for the node switch state of a container and passes a non-null result
 * to the callback. Only onSuccess is overridden, so errors and null bodies never reach the
 * callback.
 */
package com.mobile.gamemodule.model

import app.game.api.ApiServiceHolder
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.gamemodule.contract.GameNodeSwitchContract
import com.mobile.gamemodule.entity.GameNodeSwitch

class GameNodeSwitchModel : GameNodeSwitchContract.Model {

    override fun checkGameNodeSwitch(container: String, callback: ResponseCallback<GameNodeSwitch>) {
        ApiServiceHolder.getApiService().gameNodeSwitch(container)
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<GameNodeSwitch?>(false) {
                override fun onSuccess(response: GameNodeSwitch?) {
                    if (response != null) {
                        callback.success(response)
                    }
                }
            })
    }
}
