/*
 * Draws an overlay showing upload state over whatever lies beneath it: nothing in state 0, a
 * progress ring with a percentage in state 1, and a dimmed failure icon with text in state 2. Each
 * setter changes the state and invalidates, and onDraw picks the drawing by state. Both drawings
 * share one paint, so each resets its style, color and size before use.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.chinalwb.are.R
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat

class ImageUploadStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Assigning state directly, unlike the setters, does not invalidate, so the change shows only
     * on the next redraw.
     */
    var state: Int = 0
    /**
     * Read as a percent: drawUploading sweeps progress / 100 of a full circle.
     */
    private var progress = 0
    private val mFailIcon: Drawable? by lazy {
        AppCompatResources.getDrawable(context, R.drawable.are_ic_upload_failed)
    }
    /**
     * Integer division: the pixel value of 39dp is halved and rounded down.
     */
    private var progressRadius = dpIntToPx(39) / 2
    private val mPaint = TextPaint().apply {
        this.isAntiAlias = true
    }

    /**
     * Keeps the last progress value, so the old percentage shows until setProgress is called.
     */
    fun setUploading() {
        state = 1
        invalidate()
    }

    fun setProgress(progress: Int) {
        state = 1
        this.progress = progress
        invalidate()
    }

    fun setFail() {
        state = 2
        invalidate()
    }

    fun setDef() {
        state = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        when (state) {
            1 -> {
                drawUploading(canvas)
            }
            2 -> {
                drawFail(canvas)
            }
        }
    }

    private fun drawFail(canvas: Canvas?) {
        canvas ?: return
        val width = measuredWidth
        val height = measuredHeight
        val cw = width / 2f
        val ch = height / 2f

        canvas.drawColor(Color.parseColor("#88000000"))
        mFailIcon?.apply {
            val iconSize = dpIntToPx(15)
            // The icon is centered horizontally and raised 8dp above center, while the text below
            // sits 11.5dp below center.
            val iconTop = height / 2 - iconSize / 2 - dpIntToPx(8)
            this.setBounds(
                width / 2 - iconSize / 2,
                iconTop,
                width / 2 + iconSize / 2,
                iconTop + iconSize
            )
            this.draw(canvas)
        }

        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = dpIntToPxFloat(12)

        val text = "上传失败"
        val failWidth = mPaint.measureText(text)
        // Subtracting the average of descent and ascent puts the text's vertical middle on ch
        // before the 11.5dp offset is added.
        canvas.drawText(
            text,
            cw - failWidth / 2,
            ch - ((mPaint.descent() / 2) + (mPaint.ascent() / 2)) + dpFloatToPxFloat(11.5f),
            mPaint
        )
    }

    private fun drawUploading(canvas: Canvas?) {
        canvas ?: return
        val width = measuredWidth
        val height = measuredHeight
        val cw = width / 2f
        val ch = height / 2f

        canvas.drawColor(Color.parseColor("#88000000"))
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = dpIntToPxFloat(3)

        mPaint.color = Color.parseColor("#88FFFFFF")
        canvas.drawCircle(cw, ch, progressRadius.toFloat(), mPaint)

        // At 0 only the base ring is drawn. The arc starts at -90 degrees, the top, and sweeps
        // clockwise; e.g. progress 25 gives 25 / 100 * 360 = 90 degrees, a quarter ring.
        if (progress > 0) {
            mPaint.color = Color.parseColor("#8801DC68")
            canvas.drawArc(
                cw - progressRadius,
                ch - progressRadius,
                cw + progressRadius,
                ch + progressRadius,
                -90f,
                progress.toFloat() / 100 * 360f,
                false,
                mPaint
            )
        }

        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = dpIntToPxFloat(10)

        val text = "$progress%"
        val progressWidth = mPaint.measureText(text)
        canvas.drawText(
            text,
            cw - progressWidth / 2,
            ch - ((mPaint.descent() / 2) + (mPaint.ascent() / 2)),
            mPaint
        )
    }

}
