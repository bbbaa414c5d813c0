/*
 * Shows a two-button prompt with a message and an optional title, and passes each button tap to
 * onActionListener along with the dialog itself. setMessage and setTittle return the dialog, so
 * they can be chained before it is shown.
 */
package com.mobile.virtualmodule.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.virtualmodule.R

class VirtualGameFloatAlertDialog(ctx: Context) : BaseAlertDialog(ctx) {
    var onActionListener: OnActionListener? = null

    init {
        // Taps are ignored while onActionListener is null, so the dialog stays open.
        val tvLeft: TextView = mView.findViewById(R.id.virtual_float_exit_tv_left)
        tvLeft.setClickListener {
            onActionListener?.onLeft(this)
        }
        val tvRight: TextView = mView.findViewById(R.id.virtual_float_exit_tv_right)
        tvRight.setClickListener {
            onActionListener?.onRight(this)
        }
    }
    override fun getLayoutRes(): Int {
        return R.layout.virtual_dialog_game_exit
    }
    fun setMessage(msg: String): VirtualGameFloatAlertDialog {
        mView.findViewById<TextView>(R.id.virtual_float_exit_tv_message).text = msg
        return this
    }

    fun setTittle(title: String): VirtualGameFloatAlertDialog {
        // The title view is made visible only when a title is set.
        mView.findViewById<View>(R.id.virtual_float_exit_tv_tip).setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.virtual_float_exit_tv_tip).text = title
        return this
    }

    /**
     * Both callbacks dismiss the dialog by default, so an implementation overrides only the button
     * it needs; an override that skips dismiss keeps the dialog open.
     */
    interface OnActionListener {
        fun onLeft(dialog: BaseAlertDialog?) {
            dialog?.dismiss()
        }

        fun onRight(dialog: BaseAlertDialog?) {
            dialog?.dismiss()
        }
    }
}
