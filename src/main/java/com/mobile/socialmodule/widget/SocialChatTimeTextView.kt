/*
 * Draws a rounded, semi-transparent box behind a text view's text, then draws the text on top of
 * it. On every draw, onDraw works out where the text block sits from gravity and padding. It grows
 * that area by the four border paddings, fills it, strokes its outline, and only then calls the
 * normal text drawing.
 */
package com.mobile.socialmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.socialmodule.R

/**
 * 带背景的时间TextView
 */
class SocialChatTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A stroke width of 0 draws a hairline outline. It uses the same color as the fill.
     */
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        this.color = ColorUtils.getColor(R.color.transparent_white_10)
        this.strokeWidth = 0f
    }

    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.FILL
        this.color = ColorUtils.getColor(R.color.transparent_white_10)
    }

    private val borderRect: RectF = RectF()
    private val cornerRadius: Float = dp2px(5f)

    /** 边框距离文字左侧的间距 */
    var borderPaddingLeft = dp2px(4f)

    /** 边框距离文字顶部的间距 */
    var borderPaddingTop = dp2px(2f)

    /** 边框距离文字右侧的间距 */
    var borderPaddingRight = dp2px(4f)

    /** 边框距离文字底部的间距 */
    var borderPaddingBottom = dp2px(2f)

    /** 这里要根据手机的分辨率从dp的单位转成为px(像素) */
    private fun dp2px(dpValue: Float): Float {
        return dpFloatToPxFloat(dpValue)
    }

    override fun onDraw(canvas: Canvas) {
        // This is zero with the current stroke width; with a wider stroke it pulls the rectangle
        // in so the stroke stays inside the padded box.
        val strokeHalfWidth = this.borderPaint.strokeWidth / 2
        // Only the first line's width is measured, so the box is sized for single-line text.
        val w = this.layout.getLineWidth(0)
        val h = this.layout.height.toFloat()
        val left: Float
        val horizontalGravity = Gravity.getAbsoluteGravity(this.gravity, this.layoutDirection) and
            Gravity.HORIZONTAL_GRAVITY_MASK
        // Example: with a view width of 100 and a text width of 60, centered text gives left = 20.
        // Centering ignores padding, while right alignment subtracts paddingRight.
        left = if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
            (this.width - w) / 2
        } else if (horizontalGravity == Gravity.RIGHT) {
            (this.width - this.paddingRight - w).toFloat()
        } else {
            this.paddingLeft.toFloat()
        }
        val top: Float
        // Only horizontal gravity is resolved against layout direction, because start and end
        // affect just that axis.
        val verticalGravity = this.gravity and Gravity.VERTICAL_GRAVITY_MASK
        top = if (verticalGravity == Gravity.CENTER_VERTICAL) {
            (this.height - h) / 2
        } else if (verticalGravity == Gravity.BOTTOM) {
            (this.height - this.paddingBottom - h).toFloat()
        } else {
            this.paddingTop.toFloat()
        }
        // The indexed assignment calls RectF.set(left, top, right, bottom). Example: left 20, w 60
        // and 4px side paddings span x from 16 to 84.
        this.borderRect[left - this.borderPaddingLeft + strokeHalfWidth, top - this.borderPaddingTop + strokeHalfWidth, left + w + this.borderPaddingRight - strokeHalfWidth] =
            top + h + this.borderPaddingBottom - strokeHalfWidth
        // The fill goes first, so the outline is drawn over its edge.
        canvas.drawRoundRect(
            this.borderRect,
            this.cornerRadius,
            this.cornerRadius,
            this.bgPaint
        )
        canvas.drawRoundRect(
            this.borderRect,
            this.cornerRadius,
            this.cornerRadius,
            this.borderPaint
        )
        // Text is drawn last, so it sits on top of the background box.
        super.onDraw(canvas)
    }
}
