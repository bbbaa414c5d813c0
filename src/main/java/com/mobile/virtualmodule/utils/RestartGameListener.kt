/*
 * Handles the restart confirmation dialog. The left button only runs the default, while the right
 * button detaches the floating view's and the manager's observers, then has the manager refresh
 * the game.
 */
package com.mobile.virtualmodule.utils

import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.virtualmodule.dialog.VirtualGameFloatAlertDialog

class RestartGameListener : VirtualGameFloatAlertDialog.OnActionListener {

    override fun onLeft(dialog: BaseAlertDialog?) {
        super.onLeft(dialog)
    }

    override fun onRight(dialog: BaseAlertDialog?) {
        super.onRight(dialog)
        VirtualFloatingManager.mWeakFloatingView?.get()?.removeAllObserver()
        VirtualFloatingManager.removeAllObserver()
        VirtualFloatingManager.refreshGame()
    }
}
