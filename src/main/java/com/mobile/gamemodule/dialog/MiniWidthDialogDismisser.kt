/*
 * Right-button handler that runs the base dismiss behaviour and then resumes the waiting coroutine
 * with Unit.
 */
package com.mobile.gamemodule.dialog

import alert.DialogDismisser
import android.app.Dialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MiniWidthDialogDismisser(private val continuation: CancellableContinuation<Unit>) :
    DialogDismisser() {
    override fun onRight(dialog: Dialog?) {
        super.onRight(dialog)
        continuation.resume(Unit)
    }
}
