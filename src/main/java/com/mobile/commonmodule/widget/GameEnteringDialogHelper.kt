package com.mobile.commonmodule.widget

import alert.DialogDismisser
import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.dialog.CommonAlertDialog
import com.mobile.commonmodule.R

/**
 * Asks whether to enter the game now that its queue is done. The answer goes to callback: 0 enter,
 * 1 not now, 2 the screen was in the background, so the question waits for showResultDialog.
 */
class GameEnteringDialogHelper(private val context: Context, private val callback: (Int) -> Unit) {

    private var dialog: CommonAlertDialog? = null
    private var message = ""

    fun show(msg: String, isResume: Boolean) {
        (context as? Activity)?.let { showEnteringDialog(it, msg, isResume) }
    }

    fun showEnteringDialog(activity: Activity, msg: String, isResume: Boolean) {
        message = msg
        if (!isResume) {
            callback(2)
            return
        }
        reset()
        dialog = CommonAlertDialog(activity)
            .setTittle(StringUtils.getString(R.string.game_dialog_enter_notification, msg))
            .setMessage(StringUtils.getString(R.string.game_dialog_enter_notification_content))
            .setLeftText(StringUtils.getString(android.R.string.cancel))
            .setRightText(StringUtils.getString(android.R.string.ok))
            .setOnAlertListener(object : DialogDismisser() {
                override fun onLeft(dialog: Dialog?) {
                    super.onLeft(dialog)
                    callback(1)
                }

                override fun onRight(dialog: Dialog?) {
                    super.onRight(dialog)
                    callback(0)
                }
            })
        dialog?.show()
    }

    /** Asks again, on the screen come back to the front. */
    fun showResultDialog(activity: Activity) = showEnteringDialog(activity, message, true)

    fun reset() {
        dialog?.dismiss()
        dialog = null
    }
}
