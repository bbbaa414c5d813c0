/*
 * Clips an image view's drawing to the largest circle centred in the view, rebuilding one reused
 * Path on every draw so the circle follows the current size.
 */
package com.mobile.basemodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 圆形图片: 内容裁成内切圆
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // The radius is half the shorter side: a 200x100 view gets a circle centred at (100, 50)
        // with radius 50, and the corners outside it are not drawn.
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        // The clip is set before super.onDraw so the image is cut, and restore() removes it so
        // later drawing on this canvas is not clipped.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
