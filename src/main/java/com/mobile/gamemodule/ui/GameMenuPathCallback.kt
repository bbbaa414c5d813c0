/*
 * Handles a recharge check result: on success the path goes to the mall listener's buy, otherwise
 * it is shown as a toast.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.utils.ToastHelper

internal class GameMenuPathCallback(private val pop: GameMenuPop) : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, path: String) {
        if (isSuccess) {
            pop.getMallOperateListener()?.buy(path)
        } else {
            ToastHelper.showText(path)
        }
    }
}
