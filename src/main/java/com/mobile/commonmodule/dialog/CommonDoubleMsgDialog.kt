/*
 * Shows a message dialog with an optional title, a close icon and left and right buttons, set up
 * through chained setters that each return the same dialog. Construction hides the title and the
 * close icon; setTittle and setShowClose show them again. Each button tap either dismisses
 * directly or, once onAlertListener is set, hands the underlying dialog to that listener and
 * leaves dismissing to it.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import alert.DialogDismisser
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R

/**
 * 带有关闭、信息、左右按钮的通用弹窗
 */
open class CommonDoubleMsgDialog(context: Context) : BaseAlertDialog(context) {

    /**
     * When non-null, close, left and right taps go to onClose, onLeft and onRight with mDialog,
     * and nothing here dismisses the dialog.
     */
    var onAlertListener: DialogDismisser? = null

    companion object {
        /**
         * Same as calling the constructor; gives a starting point for chaining setters.
         */
        fun create(context: Context): CommonDoubleMsgDialog =
            CommonDoubleMsgDialog(context)
    }

    init {
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_double_msg
    }

    fun initView() {
        mView.findViewById<View>(R.id.common_alert_dialog_tv_tip).setVisibleReturn(false)
        setShowClose(false)
        // Each tap handler checks onAlertListener when tapped, so the listener can be assigned
        // after construction.
        mView.findViewById<View>(R.id.common_alert_dialog_v_close).setClickWithDelay {
            if (onAlertListener == null) dismiss() else onAlertListener?.onClose(mDialog)
        }
        mView.findViewById<View>(R.id.common_alert_dialog_tv_left).setClickWithDelay {
            if (onAlertListener == null) dismiss() else onAlertListener?.onLeft(mDialog)
        }
        mView.findViewById<View>(R.id.common_alert_dialog_tv_right).setClickWithDelay {
            if (onAlertListener == null) dismiss() else onAlertListener?.onRight(mDialog)
        }
    }

    /**
     * 是否只显示一个按钮
     */
    fun setSingle(single: Boolean): CommonDoubleMsgDialog {
        // setLeftText makes the left button visible again, so for a one-button dialog call
        // setSingle(true) after it.
        mView.findViewById<View>(R.id.common_alert_dialog_tv_left).setVisibleReturn(!single)
        return this
    }

    fun setMessage(msg: String): CommonDoubleMsgDialog {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).text = msg
        return this
    }

    fun setRightText(text: String): CommonDoubleMsgDialog {
        mView.findViewById<View>(R.id.common_alert_dialog_tv_right).setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).text = text
        return this
    }

    fun setLeftText(text: String): CommonDoubleMsgDialog {
        mView.findViewById<View>(R.id.common_alert_dialog_tv_left).setVisibleReturn(true)
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left).text = text
        return this
    }

    fun getLeftText(): String {
        return mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left).text.toString()
    }

    fun getLeftTextView(): RadiusTextView {
        return mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left)
    }

    fun getRightText(): String {
        return mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).text.toString()
    }

    fun setTittle(title: String): CommonDoubleMsgDialog {
        // Makes the title visible, undoing the hiding done in initView.
        mView.findViewById<View>(R.id.common_alert_dialog_tv_tip).setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).text = title
        return this
    }

    fun getTittle(): String {
        return mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).text.toString()
    }

    fun setShowClose(show: Boolean): CommonDoubleMsgDialog {
        mView.findViewById<View>(R.id.common_alert_dialog_v_close).setVisibleReturn(show)
        return this
    }

    /**
     * 设置副信息内容
     */
    fun setMessageSub(msg: String): CommonDoubleMsgDialog {
        // Unlike the title and button setters, this leaves the view's visibility as it is.
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_message_sub).text = msg
        return this
    }

    fun getMessage(): String {
        return mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).text.toString()
    }

}
