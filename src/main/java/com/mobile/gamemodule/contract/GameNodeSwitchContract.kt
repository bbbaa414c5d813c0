/*
 * Checks node-switch settings for a container string. The presenter takes only the container, the
 * model answers through a ResponseCallback, and the view has a success callback but no failure
 * callback.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.gamemodule.entity.GameNodeSwitch

interface GameNodeSwitchContract {

    interface View : IBaseView {
        fun onSuccess(nodeSwitch: GameNodeSwitch)
    }

    interface Presenter {
        fun checkGameNodeSwitch(container: String)
    }

    interface Model : BaseViewMarker {
        fun checkGameNodeSwitch(container: String, callback: ResponseCallback<GameNodeSwitch>)
    }

}
