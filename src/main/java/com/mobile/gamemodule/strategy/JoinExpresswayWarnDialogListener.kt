/*
 * Handles the expressway warning dialog's two buttons. Each button first asks the manager for the
 * float window with settings and chat enabled, and proceeds only if that returns true. The flag
 * then picks the free-minute value and decides whether a click event is uploaded.
 */
package com.mobile.gamemodule.strategy

import alert.DialogDismisser
import android.app.Dialog
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils

class JoinExpresswayWarnDialogListener(
    private val manager: GameStartManager,
    private val flag: Boolean
) : DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        if (manager.showFloatWindow(true, true)) {
            // With flag the VIP center gets "7", and the left button sends "1"; without flag both
            // send "0" and no analytics event is sent.
            val freeMinute = if (flag) "7" else "0"
            if (flag)
                AnalyticEventUploadUtils.uploadVipClick(freeMinute)
            Navigator.instance.mineNavigator().openVipCenter(freeMinute = freeMinute)
        }
    }


    override fun onLeft(dialog: Dialog?) {
        super.onLeft(dialog)
        if (manager.showFloatWindow(true, true)) {
            val freeMinute = if (flag) "1" else "0"
            if (flag)
                AnalyticEventUploadUtils.uploadExpresswayClick(freeMinute)
            Navigator.instance.commonNavigator().openExpressway(freeMinute = freeMinute)
        }
    }

}
