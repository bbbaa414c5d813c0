/*
 * Asks the model whether node switching applies to the given container and passes a non-null
 * result to the view.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.contract.GameNodeSwitchContract
import com.mobile.gamemodule.entity.GameNodeSwitch
import com.mobile.gamemodule.model.GameNodeSwitchModel

class GameNodeSwitchPresenter : BasePresenter<GameNodeSwitchContract.Model, GameNodeSwitchContract.View>(), GameNodeSwitchContract.Presenter{
    override fun checkGameNodeSwitch(container : String) {
        module?.checkGameNodeSwitch(container, object : ResponseCallback<GameNodeSwitch> {
            override fun success(response: GameNodeSwitch?) {
                // A null response, an error and a failure all end with no view callback, because
                // error and fail are left empty.
                response?.let { view?.onSuccess(it) }
            }

            override fun error(error: String?) {
            }

            override fun fail(s: String?) {
            }
        })
    }

    override fun createModule(): GameNodeSwitchContract.Model = GameNodeSwitchModel()
}
