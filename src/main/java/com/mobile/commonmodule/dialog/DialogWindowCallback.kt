package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.Window

/**
 * The dialog window's own callback, which also tells the BaseAlertDialog when its window gains or
 * loses focus.
 */
class DialogWindowCallback(
    private val context: Context,
    private val dialog: BaseAlertDialog,
    private val callback: Window.Callback?
) : Window.Callback by callback!! {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        callback?.onWindowFocusChanged(hasFocus)
        dialog.onWindowFocusChanged(hasFocus)
    }
}
