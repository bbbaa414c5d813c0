/*
 * Handles the exit confirmation dialog. The left button only runs the interface default, while the
 * right button restores the system bars and then ends the game through the shared manager.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.virtualmodule.dialog.VirtualGameFloatAlertDialog

class ExitDialogListener(
    private val activity: Activity,
    private val context: Context?,
    private val onlyFinish: Boolean,
) : VirtualGameFloatAlertDialog.OnActionListener {

    override fun onLeft(dialog: BaseAlertDialog?) {
        super.onLeft(dialog)
    }

    override fun onRight(dialog: BaseAlertDialog?) {
        super.onRight(dialog)
        // Clears the window's fullscreen flag and sets the bars to be shown and transparent, with
        // a white navigation bar, before the game is finished.
        activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        ImmersionBar.with(activity)
            .statusBarDarkFont(false)
            .transparentBar()
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .fitsSystemWindows(false)
            .fullScreen(true)
            .navigationBarColorInt(Color.WHITE)
            .init()

        VirtualFloatingManager.finishGame(context, onlyFinish, backTo870 = true)
    }
}
