/*
 * Right-button handler for a play-live error prompt: after the base handling, it calls
 * retryCallback.
 */
package com.mobile.teammodule.strategy

import android.app.Dialog
import alert.DialogDismisser

internal class PlayLiveErrorRetryDialog(
    private val retryCallback: () -> Unit
) : DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        retryCallback()
    }
}
