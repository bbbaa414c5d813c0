/*
 * Builds a non-cancelable dialog that shows the error code in its message and has two buttons:
 * confirm only dismisses, while feedback dismisses and then runs the caller's callback.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setDoubleClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R

class GameErrorDialog(context: Context, val errorCode: String, val feedbackCallback: () -> Unit) : BaseAlertDialog(context) {

    override fun getLayoutRes(): Int = R.layout.game_dialog_error

    init {
        setCancelable(false)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.text = this.context.getString(R.string.game_dialog_subtitle_error, errorCode)
        mView.findViewById<RadiusTextView>(R.id.tv_confirm)?.setDoubleClickListener {
            dismiss()
        }
        mView.findViewById<RadiusTextView>(R.id.tv_feedback)?.setDoubleClickListener {
            // Dismissing before the callback means the callback runs with this dialog already
            // closed.
            dismiss()
            feedbackCallback.invoke()
        }
    }
}
