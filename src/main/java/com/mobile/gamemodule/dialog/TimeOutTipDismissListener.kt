/*
 * On dismissal, resumes the suspended coroutine with a failed Result, so its awaiting caller gets
 * a Throwable instead of an Int.
 */
package com.mobile.gamemodule.dialog

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation

class TimeOutTipDismissListener(private val continuation: CancellableContinuation<in Int>) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        continuation.resumeWith(Result.failure(Throwable()))
    }

}
