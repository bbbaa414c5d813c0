/*
 * Right-button handler for a start-live error prompt: after the base handling, it calls
 * retryCallback.
 */
package com.mobile.teammodule.strategy

import android.app.Dialog
import alert.DialogDismisser

internal class StartLiveErrorRetryDialog(
    private val retryCallback: () -> Unit
) : DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        retryCallback()
    }
}
