/*
 * Builds a two-button alert dialog on top of BaseAlertDialog's inflated view mView, with a title,
 * a message, a sub-message, an optional close control and left and right buttons. Construction
 * runs initView, which bolds and hides the title, hides the close control and wires the close,
 * left and right views either to dismiss or to onAlertListener. Each setter looks up its child
 * view by id on every call, and most return the dialog so calls can be chained. The read-back
 * properties return the current text of those same views, so they reflect the latest setter calls.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alert.DialogDismisser
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setSafeClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R

open class CommonTowMsgDialog constructor(context: Context) : BaseAlertDialog(context) {

    /**
     * initView runs during construction and depends on mView already being available once the
     * BaseAlertDialog constructor returns.
     */
    init {
        initView()
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_tow_msg
    }

    fun initView() {
        setTitleBold(true)
        mView.findViewById<View>(R.id.common_alert_dialog_tv_tip).setVisibleReturn(visible = false)
        setShowClose(false)
        // The handler reads onAlertListener when clicked, not when wired, so a listener set after
        // construction still applies. When a listener is present the dialog is not dismissed here;
        // the listener receives mDialog and decides.
        mView.findViewById<View>(R.id.common_alert_dialog_v_close).setSafeClickListener {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onClose(mDialog)
            }
        }
        mView.findViewById<View>(R.id.common_alert_dialog_tv_left).setSafeClickListener {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onLeft(mDialog)
            }
        }
        mView.findViewById<View>(R.id.common_alert_dialog_tv_right).setSafeClickListener {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onRight(mDialog)
            }
        }
    }

    /**
     * This is declared below the init block, so its null initializer runs after initView. The
     * click handlers still see any later assignment because they read it at click time.
     */
    var onAlertListener: DialogDismisser? = null

    fun setShowClose(isShow: Boolean): CommonTowMsgDialog {
        mView.findViewById<View>(R.id.common_alert_dialog_v_close).setVisibleReturn(visible = isShow)
        return this
    }

    /**
     * This sets fake bold on the title's paint rather than changing its typeface, and it returns
     * nothing, so it cannot be chained.
     */
    fun setTitleBold(isBold: Boolean) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).paint.isFakeBoldText = isBold
    }

    /**
     * initView hides the title, so it only appears once this is called; the text getter below
     * still returns the text while the title is hidden.
     */
    fun setTittle(title: String): CommonTowMsgDialog {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).setVisibleReturn(visible = true)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).text = title
        return this
    }

    val tittle: String
        get() = mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).text.toString()

    fun setMessage(msg: String): CommonTowMsgDialog {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).text = msg
        return this
    }
    /**
     * Unlike the title and button setters, this only sets text and leaves the sub-message's
     * visibility unchanged.
     */
    fun setMessageSub(msg: String): CommonTowMsgDialog {
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_msg_sub).text = msg
        return this
    }

    val message: String
        get() = mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).text.toString()

    /**
     * This makes the left button visible, but a later setSingle(true) hides it again, so call
     * order matters.
     */
    fun setLeftText(text: String): CommonTowMsgDialog {
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left).setVisibleReturn(visible = true)
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left).text = text
        return this
    }

    val leftText: String
        get() = mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left).text.toString()

    fun setRightText(text: String): CommonTowMsgDialog {
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).setVisibleReturn(visible = true)
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).text = text
        return this
    }

    val rightText: String
        get() = mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).text.toString()

    /**
     * The margin is changed only when the button's layout params are MarginLayoutParams; otherwise
     * the call does nothing for that button.
     */
    fun setButtonTopMargin(topMargin: Int) {
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left).layoutParams
            .apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    this.topMargin = topMargin
                }
            }
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).layoutParams
            .apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    this.topMargin = topMargin
                }
            }
    }

    val leftTextView: RadiusTextView
        get() = mView.findViewById(R.id.common_alert_dialog_tv_left)

    fun setContentGravity(gravity: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).gravity = gravity
    }

    /**
     * The value is extra pixels added to each line, with the multiplier fixed at 1. For example,
     * passing 4f adds 4 px to the default line height.
     */
    fun setContentLineSpacing(add: Float) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).setLineSpacing(add, 1f)
    }

    /**
     * A null argument leaves that side's margin unchanged, so setContentMargin(topMargin = 16)
     * updates only the top margin. Nothing changes if the params are not MarginLayoutParams.
     */
    fun setContentMargin(
        leftMargin: Int? = null,
        topMargin: Int? = null,
        rightMargin: Int? = null,
        bottomMargin: Int? = null
    ) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message).layoutParams
            .apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    leftMargin?.let {
                        this.leftMargin = it
                    }
                    topMargin?.let {
                        this.topMargin = it
                    }
                    rightMargin?.let {
                        this.rightMargin = it
                    }
                    bottomMargin?.let {
                        this.bottomMargin = it
                    }
                }
            }
    }

    fun setTitleGravity(gravity: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).gravity = gravity
    }

    fun setTitleLineSpacing(add: Float) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).setLineSpacing(add, 1f)
    }

    fun setTitleMargin(
        leftMargin: Int? = null,
        topMargin: Int? = null,
        rightMargin: Int? = null,
        bottomMargin: Int? = null
    ) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip).layoutParams
            .apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    leftMargin?.let {
                        this.leftMargin = it
                    }
                    topMargin?.let {
                        this.topMargin = it
                    }
                    rightMargin?.let {
                        this.rightMargin = it
                    }
                    bottomMargin?.let {
                        this.bottomMargin = it
                    }
                }
            }
    }

    /**
     * This changes only the left button's delegate colours; the right button keeps its own
     * styling.
     */
    fun setLeftLightTheme() {
        mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left)
            .delegate
            .apply {
                setBackgroundColors(
                    Color.parseColor("#6def6d"),
                    Color.parseColor("#00d68a")
                )
                backgroundColor = Color.parseColor("#FFFFFF")
            }
    }

    /**
     * With true, the left button is hidden and the right button wraps its content with 10 dp of
     * horizontal padding. With false, the left button is shown, and the right button returns to a
     * fixed 110 dp width with zero padding, replacing any padding set elsewhere.
     */
    fun setSingle(isSingle: Boolean): CommonTowMsgDialog {
        mView.findViewById<View>(R.id.common_alert_dialog_tv_left).setVisibleReturn(visible = !isSingle)
        if (isSingle) {
            mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).layoutParams.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right)
                .setPadding(10.dpIntToPx(), 0, 10.dpIntToPx(), 0)
        } else {
            mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right).layoutParams.width =
                110.dpIntToPx()
            mView.findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right)
                .setPadding(0, 0, 0, 0)
        }
        return this
    }

    companion object {
        /**
         * This is equivalent to calling the constructor directly, so initView runs in the same
         * way.
         */
        fun create(context: Context): CommonTowMsgDialog {
            return CommonTowMsgDialog(context)
        }
    }
}
