package com.mobile.gamemodule.ui

import android.app.Dialog
import alert.DialogDismisser
import com.mobile.gamemodule.ZennoRioHelper

internal class RestartGameDialogListener : DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        // The restart is skipped while zennoRioManager is null.
        super.onRight(dialog)

        // 重启游戏功能
        ZennoRioHelper.zennoRioManager?.restartGame()
    }
}
