/*
 * Maps floating view menu taps and back requests to manager actions for the given activity. Menu
 * ids 0 to 3 and 9 are handled, while any other id and the fixed menu do nothing. The feedback and
 * settings branches need the manager's weakly held context and are skipped when it is gone.
 */
package com.mobile.virtualmodule.utils

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.mobile.commonmodule.widget.FloatingView
import com.mobile.virtualmodule.dialog.VirtualFloatViewSettingsDialog

class VirtualFloatingListener(private val activity: Activity) : FloatingView.OnFloatingViewListener {

    override fun onMenuClicked(menu: FloatingView.MenuItem, v: View) {
        when (menu.menuId) {
            0 -> {
                //退出游戏
                VirtualFloatingManager.showExitDialog(false)
            }
            1 -> {
                //重新开始游戏
                VirtualFloatingManager.showRestartGame()
            }
            2 -> {
                VirtualFloatingManager.clickShowOperateGuideDialog(activity)
            }
            3 -> {
                //打开意见反馈
                VirtualFloatingManager.mWeakContext?.get()?.let { VirtualFloatingManager.openFeedback(it) }
            }
            9 -> {
                VirtualFloatingManager.mWeakContext?.get()?.let {
                    // The dialog's listener writes changes straight into the manager's settings.
                    val dialog = VirtualFloatViewSettingsDialog(it)
                    dialog.mListener = FloatSettingsListener()
                    dialog.show(activity)
                }
            }
            else -> {
            }
        }
    }

    override fun onFixedMenuClicked(v: View) {}

    override fun onBack(onlyFinish: Boolean, backTo870: Boolean) {
        LogUtils.dTag("VirtualGame", "floatingView---onlyFinish--->: $onlyFinish")
        // With onlyFinish set, the exit dialog is skipped: showing the float window is blocked
        // once, then the game finishes with the passed backTo870. Otherwise the user is asked to
        // confirm.
        if (onlyFinish) {
            VirtualFloatingManager.forbidShowFloatWindowOnce()
            VirtualFloatingManager.finishGame(VirtualFloatingManager.mWeakContext?.get(), onlyFinish, backTo870 = backTo870)
        } else {
            VirtualFloatingManager.showExitDialog(false)
        }
    }
}
