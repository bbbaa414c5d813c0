package com.mobile.gamemodule.ui

import android.app.Dialog
import com.mobile.gamemodule.ZennoRioHelper
import alert.DialogDismisser

class RestartDismisser : DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        // super.onRight runs first; no restart when zennoRioManager is null.
        ZennoRioHelper.zennoRioManager?.restartGame()
    }
}
