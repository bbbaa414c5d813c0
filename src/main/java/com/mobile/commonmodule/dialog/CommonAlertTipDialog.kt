/*
 * A configurable alert dialog with a title, a message and up to three tap targets (close, left and
 * right) that act on mView, the view held by the base dialog. The init block wires the click
 * handlers. Callers then chain the setters that return this to fill in text, visibility and layout
 * before the dialog is shown. A tap goes to onAlertListener when one is set; otherwise the dialog
 * dismisses itself.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import alert.DialogDismisser
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setOnSingleClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.StringProcessor
import kotlinx.android.synthetic.main.common_dialog_alert_tip.view.*

open class CommonAlertTipDialog(context: Context) : BaseAlertDialog(context) {
    init {
        // The listener is read at tap time, not here, so assigning onAlertListener after
        // construction still takes effect.
        initView()
    }

    companion object {
        fun create(context: Context) = CommonAlertTipDialog(context)
    }

    var onAlertListener: DialogDismisser? = null

    fun initView() {
        // The title starts hidden and stays hidden until setTittle or setTitleLight makes it
        // visible.
        setVisibleReturn(mView.common_alert_tip_dialog_tv_tip, false)
        setShowClose(false)
        setOnSingleClick(mView.common_alert_tip_dialog_v_close) {
            // With no listener, the elvis falls through to dismiss(); with a listener set, closing
            // is left to the listener.
            onAlertListener?.onClose(mDialog) ?: dismiss()
        }
        setOnSingleClick(mView.common_alert_tip_dialog_tv_left) {
            onAlertListener?.onLeft(mDialog) ?: dismiss()
        }
        setOnSingleClick(mView.common_alert_tip_dialog_tv_right) {
            onAlertListener?.onRight(mDialog) ?: dismiss()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.common_dialog_alert_tip
    }

    /* 链式编程 */
    fun setSingle(single: Boolean) = apply {
        setVisibleReturn(mView.common_alert_tip_dialog_tv_left, !single)
        // In single mode the left button is hidden and the right button wraps its text with 10dp
        // side padding. In two-button mode it has a fixed 110dp width and no padding.
        if (single) {
            mView.common_alert_tip_dialog_tv_right.layoutParams.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            mView.common_alert_tip_dialog_tv_right.setPadding(dpIntToPx(10), 0, dpIntToPx(10), 0)
        } else {
            mView.common_alert_tip_dialog_tv_right.layoutParams.width =
                dpIntToPx(110)
            mView.common_alert_tip_dialog_tv_right.setPadding(0, 0, 0, 0)
        }
    }

    fun setShowClose(show: Boolean) = apply {
        setVisibleReturn(mView.common_alert_tip_dialog_v_close, show)
    }

    fun setTittle(title: String) = apply {
        setVisibleReturn(mView.common_alert_tip_dialog_tv_tip, true)
        mView.common_alert_tip_dialog_tv_tip.text = title
    }

    // Returns the stored text even while the title view is hidden.
    fun getTittle() = mView.common_alert_tip_dialog_tv_tip.text.toString()

    fun setTitleMargin(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        (mView.common_alert_tip_dialog_tv_tip.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // A null argument leaves that margin unchanged. If the layout params are not
            // MarginLayoutParams, the whole call does nothing.
            left?.let { l -> it.leftMargin = l }
            top?.let { t -> it.topMargin = t }
            right?.let { r -> it.rightMargin = r }
            bottom?.let { b -> it.bottomMargin = b }
        }
    }

    fun setTitleLineSpacing(extra: Float) {
        // Adds extra pixels between lines and keeps the spacing multiplier at 1.
        mView.common_alert_tip_dialog_tv_tip.setLineSpacing(extra, 1f)
    }

    fun setTitleGravity(gravity: Int) {
        mView.common_alert_tip_dialog_tv_tip.gravity = gravity
    }

    fun setTitleBold(bold: Boolean) {
        mView.common_alert_tip_dialog_tv_tip.paint.isFakeBoldText = bold
    }


    fun setTitleLight(title: String, lightTip: MutableList<String>?, color: Int) {
        setVisibleReturn(mView.common_alert_tip_dialog_tv_tip, true)
        // A null keyword list becomes an empty list, so the title shows with no highlighting. The
        // color is resolved through ColorUtils.getColor, so callers pass a color resource id, not
        // an ARGB value.
        mView.common_alert_tip_dialog_tv_tip.text =
            StringProcessor.highlightKeywords(title, lightTip ?: mutableListOf(), ColorUtils.getColor(color))
    }

    // Unlike the apply-based setters, this returns Unit and cannot be chained.
    fun setShowMessage(show: Boolean) {
        setVisibleReturn(mView.common_alert_tip_dialog_tv_message, show)
    }

    fun setMessage(msg: String) = apply {
        mView.common_alert_tip_dialog_tv_message.text = msg
    }

    fun getMessage() = mView.common_alert_tip_dialog_tv_message.text.toString()

    fun setContentMargin(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        (mView.common_alert_tip_dialog_tv_message.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            left?.let { l -> it.leftMargin = l }
            top?.let { t -> it.topMargin = t }
            right?.let { r -> it.rightMargin = r }
            bottom?.let { b -> it.bottomMargin = b }
        }
    }

    fun setContentLineSpacing(extra: Float) {
        mView.common_alert_tip_dialog_tv_message.setLineSpacing(extra, 1f)
    }

    fun setContentGravity(gravity: Int) {
        mView.common_alert_tip_dialog_tv_message.gravity = gravity
    }

    fun setShowLeftBtn(show: Boolean) {
        setVisibleReturn(mView.common_alert_tip_dialog_tv_left, show)
    }

    fun setLeftText(text: String) = apply {
        // Setting the text also shows the button, so calling this after setSingle(true) brings the
        // left button back.
        setVisibleReturn(mView.common_alert_tip_dialog_tv_left, true)
        mView.common_alert_tip_dialog_tv_left.text = text
    }

    fun setRightText(text: String) = apply {
        // Same as setLeftText: setting the text also makes the right button visible.
        setVisibleReturn(mView.common_alert_tip_dialog_tv_right, true)
        mView.common_alert_tip_dialog_tv_right.text = text
    }

    fun getRightText() = mView.common_alert_tip_dialog_tv_right.text.toString()

    fun getLeftText() = mView.common_alert_tip_dialog_tv_left.text.toString()

    fun getLeftTextView(): RadiusTextView = mView.common_alert_tip_dialog_tv_left

    fun setLeftLightTheme(){
        val delegate = mView.common_alert_tip_dialog_tv_left.delegate
        // Recolors the left button through its RadiusTextView delegate with a fixed gradient and
        // white text.
        delegate.setGradientColors(Color.parseColor("#6def6d"), Color.parseColor("#00d68a"))
        delegate.setTextColor(Color.parseColor("#FFFFFF"))
    }

    fun setButtonTopMargin(top: Int) {
        (mView.common_alert_tip_dialog_tv_left.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Both buttons receive the same top margin, so they stay level with each other.
            it.topMargin = top
        }
        (mView.common_alert_tip_dialog_tv_right.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = top
        }
    }



}
