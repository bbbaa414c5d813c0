/*
 * Builds a two-button alert dialog on top of BaseAlertDialog, looking up the title, message, close
 * icon and buttons inside mView by id each time one is read or changed. Construction runs
 * initView, which bolds and hides the title, hides the close icon, paints both button backgrounds
 * and wires the three click handlers. A click dismisses the dialog unless a DialogDismisser is
 * set, in which case the listener receives mDialog and dismissing is left to it. The remaining
 * setters adjust text, visibility, colors, margins, gravity and spacing, and a rich-text message
 * keeps a delegate that dismiss clears.
 */
package com.mobile.basemodule.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.R
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import alert.DialogDismisser

open class CommonAlertDialog(context: Context) : BaseAlertDialog(context) {
    /**
     * Kotlin runs init blocks and property initializers in declaration order, so initView runs
     * before mRichText and onAlertListener are assigned null. initView must therefore not set
     * either field, or the later initializers would reset it. It also relies on mView being usable
     * once the superclass constructor has returned.
     */
    init {
        initView()
    }

    /**
     * Holds the delegate from the latest setRichMessage call so that dismiss can clear it. It
     * stays null when only plain messages are used.
     */
    private var mRichText: RichTextDelegate? = null

    /**
     * Read by the click handlers at click time, so a listener set after construction still takes
     * effect. Null means each button simply dismisses.
     */
    private var onAlertListener: DialogDismisser? = null

    fun getOnAlertListener(): DialogDismisser? = onAlertListener

    fun setOnAlertListener(listener: DialogDismisser?) = apply { onAlertListener = listener }

    companion object {
        fun create(context: Context) = CommonAlertDialog(context)
    }

    /**
     * The rich text is cleared before the base dismissal runs.
     */
    override fun dismiss() {
        mRichText?.clearRichText()
        super.dismiss()
    }

    override fun getLayoutRes() = R.layout.common_alert_dialog

    /**
     * If the view is missing, Kotlin's nullable toString yields the string "null", not an empty
     * string. The same holds for the three getters below.
     */
    val leftButtonText: String
        get() {
            return mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.text.toString()
        }

    val rightButtonText: String
        get() {
            return mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.text.toString()
        }

    val message: String
        get() {
            return mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.text.toString()
        }

    val tittle: String
        get() {
            return mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.text.toString()
        }

    /**
     * Every lookup here is null-safe, so a layout without one of these ids skips that step instead
     * of throwing.
     */
    fun initView() {
        setTitleBold(true)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.setVisibleReturn(false)
        setShowClose(false)
        // The close icon's handler, like the two button handlers below, either dismisses or hands
        // off to the matching listener callback, never both.
        mView.findViewById<ImageView>(R.id.common_alert_dialog_v_close)?.setClickWithDelay {
            if (onAlertListener == null) {
                dismiss()
            } else {
                onAlertListener?.onClose(mDialog)
            }
        }

        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.apply {
            // Solid background for the left button, with a corner radius from dpIntToPxFloat(19).
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                setColor(ColorUtils.getColor(R.color.color_eff0f4))
            }
            setClickWithDelay {
                if (onAlertListener == null) {
                    dismiss()
                } else {
                    onAlertListener?.onLeft(mDialog)
                }
            }
        }
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.apply {
            // The right button gets a two-stop horizontal gradient with the same corner radius as
            // the left button.
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                colors = intArrayOf(
                    ColorUtils.getColor(R.color.color_6def6d),
                    ColorUtils.getColor(R.color.color_00d68a)
                )
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            setClickWithDelay {
                if (onAlertListener == null) {
                    dismiss()
                } else {
                    onAlertListener?.onRight(mDialog)
                }
            }
        }
    }

    /**
     * Hides both buttons and sets the root padding to 16 at the bottom only. Left, top and right
     * padding become zero, replacing any padding the layout had.
     */
    fun hideButton() {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.setVisibleReturn(false)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.setVisibleReturn(false)
        mView.setPadding(0, 0, 0, dpIntToPx(16))
    }


    fun setLeftButtonTextColor(@ColorInt i: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.setTextColor(i)
    }

    /**
     * Builds a fresh drawable, so an earlier gradient or colour on this button is replaced, not
     * blended.
     */
    fun setLeftButtonBackgroundColor(@ColorInt i: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                setColor(i)
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    fun setLeftButtonBackgroundColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                colors = intArrayOf(startColor, endColor)
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    fun setRightButtonTextColor(@ColorInt i: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.setTextColor(i)
    }

    fun setRightButtonBackgroundColor(@ColorInt i: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                setColor(i)
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    fun setRightButtonBackgroundColor(@ColorInt startColor: Int, @ColorInt endColor: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                colors = intArrayOf(startColor, endColor)
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    fun setLeftText(text: String) = apply {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.text = text
    }

    fun setRightText(text: String) = apply {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.text = text
    }

    /**
     * With single true, the left button is hidden and the right one wraps its text with 10 of side
     * padding. With false, the left button is shown and the right one gets a fixed width of 110
     * and no padding.
     */
    fun setSingle(single: Boolean) = apply {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.setVisibleReturn(!single)
        if (single) {
            mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.layoutParams?.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)
                ?.setPadding(dpIntToPx(10), 0, dpIntToPx(10), 0)
        } else {
            mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.layoutParams?.width =
                dpIntToPx(110)
            mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)
                ?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Replaces the left background with a hardcoded two-colour gradient and sets white text. The
     * button's click behavior is left unchanged.
     */
    fun setLeftLightTheme() {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.apply {
            background = GradientDrawable().apply {
                cornerRadius = dpIntToPxFloat(19)
                colors = intArrayOf(Color.parseColor("#6def6d"), Color.parseColor("#00d68a"))
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * A null argument leaves that margin unchanged. Nothing changes unless the title's layout
     * params are MarginLayoutParams.
     */
    fun setTitleMargin(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        (mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.apply {
                left?.let { leftMargin = it }
                top?.let { topMargin = it }
                right?.let { rightMargin = it }
                bottom?.let { bottomMargin = it }
            }
    }

    /**
     * Same rule as setTitleMargin, applied to the scroll view that wraps the message.
     */
    fun setContentMargin(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        (mView.findViewById<NestedScrollView>(R.id.common_alert_dialog_sv_message)?.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.apply {
                left?.let { leftMargin = it }
                top?.let { topMargin = it }
                right?.let { rightMargin = it }
                bottom?.let { bottomMargin = it }
            }
    }

    /**
     * Sets one top margin on both buttons so they stay aligned.
     */
    fun setButtonTopMargin(top: Int) {
        (mView.findViewById<TextView>(R.id.common_alert_dialog_tv_left)?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = top
        }
        (mView.findViewById<TextView>(R.id.common_alert_dialog_tv_right)?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            topMargin = top
        }
    }

    /**
     * Makes the title visible again after initView hid it, so calling this is the only way shown
     * here to display a title.
     */
    fun setTittle(title: String) = apply {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.setVisibleReturn(true)
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.text = title
    }

    fun setMessage(msg: String) = apply {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.text = msg
    }

    /**
     * A new RichTextDelegate is created on each call and replaces the one kept in mRichText.
     * linkMove and the callback are passed through to it.
     */
    fun setRichMessage(msg: String, clickCallback: (String) -> Unit) = apply {
        val delegate = RichTextDelegate(context)
        delegate.setRichText(
            msg,
            mView.findViewById(R.id.common_alert_dialog_tv_message),
            linkMove = true,
            clickCallback = clickCallback
        )
        mRichText = delegate
        // A transparent highlight keeps tapped link text from being drawn with a colored
        // highlight.
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.highlightColor =
            Color.TRANSPARENT
    }

    /**
     * Returns the dialog, like the text setters. Style setters such as setTitleBold return Unit
     * and cannot be chained.
     */
    fun setShowClose(show: Boolean) = apply {
        mView.findViewById<ImageView>(R.id.common_alert_dialog_v_close)?.setVisibleReturn(show)
    }

    fun setTitleBold(bold: Boolean) {
        // Uses the paint's fake-bold flag instead of a bold typeface, so it works with whatever
        // font the title has.
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.paint?.isFakeBoldText = bold
    }

    fun setContentGravity(gravity: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)?.gravity = gravity
    }

    fun setTitleGravity(gravity: Int) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.gravity = gravity
    }

    fun setViewTag(tag: Any) {
        mView.tag = tag
    }

    /**
     * extra is added to each line's height while the multiplier stays at 1. For example, 4f adds 4
     * pixels per line.
     */
    fun setContentLineSpacing(extra: Float) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_message)
            ?.setLineSpacing(extra, 1f)
    }

    fun setTitleLineSpacing(extra: Float) {
        mView.findViewById<TextView>(R.id.common_alert_dialog_tv_tip)?.setLineSpacing(extra, 1f)
    }

    /**
     * The cast is unchecked. A missing scroll view, or one whose parent is not a ConstraintLayout,
     * throws here.
     */
    fun setMessageMaxHeight(height: Int) {
        val layoutParams =
            mView.findViewById<NestedScrollView>(R.id.common_alert_dialog_sv_message)?.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout applies this cap only when the view's height is set to match
        // constraints.
        layoutParams.matchConstraintMaxHeight = height
    }
}
