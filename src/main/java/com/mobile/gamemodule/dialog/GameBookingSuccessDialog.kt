/*
 * Shows a cancelable booking-success notice whose title, content and three subtitle lines come
 * from a GameBookingEntity. showTip builds the dialog and shows it in one call.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameBookingEntity

/**
 * 预约成功
 *
 */
class GameBookingSuccessDialog(context: Context, info: GameBookingEntity?) : BaseAlertDialog(
    context
) {
    init {
        setCancelable(true)

        // The close icon only dismisses. No result is reported to the caller.
        mView?.findViewById<ImageView>(R.id.game_dialog_iv_booking_success_close)?.setDebouncedClick {
            dismiss()
        }

        // With a null info no text is set, so the views keep whatever the layout defines.
        info?.let {
            mView?.findViewById<TextView>(R.id.game_dialog_tv_booking_success_title)?.text =
                it.title
            mView?.findViewById<TextView>(R.id.game_dialog_tv_booking_success_content)?.text =
                it.content
            mView?.findViewById<TextView>(R.id.game_dialog_tv_booking_success_push)?.text =
                it.subTitle1
            mView?.findViewById<TextView>(R.id.game_dialog_tv_booking_success_msg_notice)?.text =
                it.subTitle2
            mView?.findViewById<TextView>(R.id.game_dialog_tv_booking_success_system_notice)?.text =
                it.subTitle3
        }
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_booking_success

    companion object {
        fun showTip(context: Context, info: GameBookingEntity?) {
            // Each call creates a new dialog instance, so calling it twice shows two dialogs.
            GameBookingSuccessDialog(context, info).show()
        }
    }
}
