package com.mobile.commonmodule.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup built by its Builder over a content view and the view it shows at; the listener sets up
 * the content once and hears of each dismissal.
 */
class CustomPopupWindow private constructor(builder: Builder) : PopupWindow(
    builder.contentView,
    if (builder.isWrap) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    builder.isFocus
) {
    private val parentView: View? = builder.parentView

    init {
        isOutsideTouchable = builder.isOutsideTouch
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.listener?.let { listener ->
            listener.initPopupView(contentView)
            setOnDismissListener { listener.onDismiss() }
        }
    }

    /**
     * Shows below anchor, moved by the offsets; a gravity of 8 aligns the popup's right edge with
     * the anchor's, any other its left edge.
     */
    fun showAnchored(anchor: View, xOffset: Int = 0, yOffset: Int = 0, gravity: Int = 0) {
        showAsDropDown(anchor, xOffset, yOffset, if (gravity == 8) Gravity.END else Gravity.START)
    }

    fun showPopupAtAnchor(alignView: View, horizontalOffset: Int = 0, verticalOffset: Int = 0, rootViewGravity: Int = 0) =
        showAnchored(alignView, horizontalOffset, verticalOffset, rootViewGravity)

    /** Shows centred above the parent view, offset pixels clear of it. */
    fun showAbove(offset: Int) {
        val anchor = parentView ?: return
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = (anchor.width - contentView.measuredWidth) / 2
        val y = -(anchor.height + contentView.measuredHeight + offset)
        showAsDropDown(anchor, x, y, Gravity.START)
    }

    fun interface CustomPopupWindowListener {
        fun initPopupView(contentView: View?)

        fun onDismiss() {}
    }

    class Builder {
        internal var contentView: View? = null
        internal var parentView: View? = null
        internal var listener: CustomPopupWindowListener? = null
        internal var isWrap = false
        internal var isFocus = false
        internal var isOutsideTouch = false

        fun isWrap(wrap: Boolean) = apply { isWrap = wrap }

        fun contentView(view: View?) = apply { contentView = view }

        fun parentView(view: View?) = apply { parentView = view }

        fun customListener(listener: CustomPopupWindowListener?) = apply { this.listener = listener }

        fun isFocus(focus: Boolean) = apply { isFocus = focus }

        fun isOutsideTouch(outsideTouch: Boolean) = apply { isOutsideTouch = outsideTouch }

        fun build() = CustomPopupWindow(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
