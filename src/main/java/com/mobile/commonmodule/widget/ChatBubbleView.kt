/*
 * Text view whose background is a chat bubble image turned into a nine-patch at runtime.
 * setChatBubble shows a placeholder, loads the image with Glide and may mirror it. setBitmap
 * scales the bitmap to the screen and by scaleSize. It then wraps the result in a
 * NinePatchDrawable built from buildChunk and buildPadding. BubbleBgWrapper is a separate drawable
 * that insets another drawable by margins.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.utils.Base64BitmapUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.min

class ChatBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * The shown code never assigns these, so buildPadding returns a rect of zeros.
     */
    private var mPaddingLeft: Int = 0
    private var mPaddingRight: Int = 0
    private var mPaddingTop: Int = 0
    private var mPaddingBottom: Int = 0
    
    init {
        textDirection = TEXT_DIRECTION_LTR
    }

    /**
     * Forwards drawing, alpha and colour filter to the wrapped drawable and shrinks the bounds it
     * receives by the four margins. With the default zero margins, the bounds pass through
     * unchanged.
     */
    class BubbleBgWrapper(val drawable: Drawable) : Drawable() {
        var marginTop: Int = 0
        var marginBottom: Int = 0
        var marginLeft: Int = 0
        var marginRight: Int = 0

        override fun draw(canvas: Canvas) {
            drawable.draw(canvas)
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            drawable.colorFilter = colorFilter
        }

        override fun getOpacity() = drawable.opacity

        override fun setAlpha(alpha: Int) {
            drawable.alpha = alpha
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            drawable.setBounds(
                left + marginLeft,
                top + marginTop,
                right - marginRight,
                bottom - marginBottom
            )
        }
    }
    
    /**
     * setBitmap divides the bitmap size by this value; 1 means no extra scaling.
     */
    var scaleSize: Float = 1f
        set(value) {
            field = value
        }
    
    /**
     * Builds an 84-byte nine-patch chunk: 4 header bytes, seven zero ints, two x and two y divs,
     * then nine ints of 1. The divs mark a one-pixel centre strip. For example, width 100 gives x
     * divs 50 and 51, so only that column and row stretch.
     */
    private fun buildChunk(width: Int, height: Int): ByteArray {
        val buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())
        buffer.put(1)
        buffer.put(2)
        buffer.put(2)
        buffer.put(9)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)
        buffer.putInt(0)

        buffer.putInt(width / 2)
        buffer.putInt(width / 2 + 1)
        buffer.putInt(height / 2)
        buffer.putInt(height / 2 + 1)

        repeat(9) {
            buffer.putInt(1)
        }
        return buffer.array()
    }

    private fun buildPadding(width: Int, height: Int): Rect {
        val outRect = Rect()
        outRect.left = mPaddingLeft

        outRect.right = mPaddingRight

        outRect.top = mPaddingTop

        outRect.bottom = mPaddingBottom

        return outRect
    }

    fun setBitmap(bm: Bitmap) {
        val displayMetrics = resources.displayMetrics
        // Ratio of the shorter screen side to 1080; for example, on a 720-pixel-wide screen a
        // 300-pixel bitmap becomes 200 pixels.
        val scaleRatio = min(displayMetrics.widthPixels, displayMetrics.heightPixels) / 1080f
        val scaleBm =
            if (scaleRatio != 1f) Bitmap.createScaledBitmap(bm, (bm.width * scaleRatio).toInt(), (bm.height * scaleRatio).toInt(), true) else bm
        
        val scaleBm2 =
            if (scaleSize != 1f) Bitmap.createScaledBitmap(bm, (scaleBm.width / scaleSize).toInt(), (scaleBm.height / scaleSize).toInt(), true) else scaleBm
        
        val width = scaleBm2.width
        val height = scaleBm2.height
        val buffer = buildChunk(width, height)
        val drawable = NinePatchDrawable(resources, scaleBm2, buffer, buildPadding(width, height), null)
        background = drawable
    }

    fun setChatBubble(url: String, placeHolder: Drawable? = null, isMirror: Boolean = false, showCallback: ((ChatBubbleView) -> Unit)? = null) {
        // The placeholder stays as the background until the image arrives; passing null clears the
        // background.
        background = placeHolder
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                // Left empty, so the bubble background already set remains when Glide clears the
                // load.
                override fun onLoadCleared(placeholder: Drawable?) {
                }


                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The callback runs before the bitmap is applied as the background.
                    showCallback?.invoke(this@ChatBubbleView)
                    // If mirroring returns null, the unmirrored bitmap is used.
                    setBitmap(if (isMirror) Base64BitmapUtils.mirror(resource) ?: resource else resource)
                }
            })
    }
}
