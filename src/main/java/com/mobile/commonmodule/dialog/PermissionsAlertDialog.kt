/*
 * Builds a dimmed alert from the common_dialog_alert_permissions layout, with a title, a message
 * and left and right buttons set through chained setters. The init block sets 0.7 shadow dim and
 * runs initView. initView hides the title and wires both buttons to onAlertListener's onLeft or
 * onRight, or to dismiss when no listener is set. Getters read the current text back from the
 * views on every access.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import alert.DialogDismisser
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setDebounceClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R

class PermissionsAlertDialog(context: Context) : BaseAlertDialog(context) {

    init {
        setShadowDim(0.7f)
        initView()
    }

    companion object {
        fun create(context: Context): PermissionsAlertDialog {
            return PermissionsAlertDialog(context)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_alert_permissions
    }

    /**
     * Read at click time, not in initView, so setting it after construction still takes effect.
     */
    var onAlertListener: DialogDismisser? = null

    /**
     * Called from init, so the title stays hidden until setTittle is called.
     */
    fun initView() {
        setVisibleReturn(mView.findViewById(R.id.common_dialog_permissions_tv_title), false)
        setDebounceClick(
            mView.findViewById(R.id.common_dialog_permissions_tv_left),
        ) {
            // When onAlertListener is null, the button only dismisses; otherwise onLeft receives
            // mDialog.
            onAlertListener?.run { onLeft(mDialog) } ?: dismiss()
        }

        setDebounceClick(
            mView.findViewById(R.id.common_dialog_permissions_tv_right),
        ) {
            onAlertListener?.run { onRight(mDialog) } ?: dismiss()
        }
    }

    val tittle: String
        get() = mView.findViewById<TextView>(R.id.common_dialog_permissions_tv_title).text.toString()

    fun setTittle(title: String): PermissionsAlertDialog {
        setVisibleReturn(mView.findViewById(R.id.common_dialog_permissions_tv_title), true)
        this.mView.findViewById<TextView>(R.id.common_dialog_permissions_tv_title).text = title
        return this
    }

    val message: String
        get() = mView.findViewById<TextView>(R.id.common_dialog_permissions_tv_msg).text.toString()

    fun setMessage(msg: String): PermissionsAlertDialog {
        mView.findViewById<TextView>(R.id.common_dialog_permissions_tv_msg).text = msg
        return this
    }

    /**
     * Unlike the other setters, this one returns Unit and cannot be chained.
     */
    fun setContentGravity(gravity: Int) {
        this.mView.findViewById<TextView>(R.id.common_dialog_permissions_tv_msg).gravity = gravity
    }

    /**
     * Passing true hides the left button, leaving only the right one; passing false shows it
     * again.
     */
    fun setSingle(single: Boolean): PermissionsAlertDialog {
        val findViewById = mView.findViewById<View>(R.id.common_dialog_permissions_tv_left)
        setVisibleReturn(findViewById, !single)
        return this
    }

    val rightText: String
        get() = mView.findViewById<RadiusTextView>(R.id.common_dialog_permissions_tv_right)
            .text.toString()

    /**
     * Makes the right button visible before setting its text.
     */
    fun setRightText(text: String): PermissionsAlertDialog {
        setVisibleReturn(mView.findViewById(R.id.common_dialog_permissions_tv_right), true)
        mView.findViewById<RadiusTextView>(R.id.common_dialog_permissions_tv_right).text = text
        return this
    }

    val leftText: String
        get() = mView.findViewById<RadiusTextView>(R.id.common_dialog_permissions_tv_left)
            .text.toString()

    val leftTextView: RadiusTextView
        get() =
            mView.findViewById(R.id.common_dialog_permissions_tv_left)


    /**
     * Shows the left button again, so calling this after setSingle(true) ends the single-button
     * layout.
     */
    fun setLeftText(text: String): PermissionsAlertDialog {
        setVisibleReturn(mView.findViewById(R.id.common_dialog_permissions_tv_left), true)
        this.mView.findViewById<RadiusTextView>(R.id.common_dialog_permissions_tv_left).text = text
        return this
    }
}
