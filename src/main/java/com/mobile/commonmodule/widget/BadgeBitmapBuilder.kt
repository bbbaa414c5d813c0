/*
 * Renders a badge into an ARGB_8888 bitmap: an optional background drawable, then an optional left
 * icon, then one line of text. Every setter stores its value and calls invalidateBitmap, which
 * recycles the cached bitmap. The next getBitmap or getBitmapWithPaint then measures and redraws
 * from the current state. The cache is held weakly, so it may also be rebuilt after garbage
 * collection. A bitmap handed out earlier is recycled by the next setter call and must not be
 * drawn afterwards; getScaledBitmap returns a separate copy.
 */
package com.mobile.commonmodule.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.blankj.utilcode.util.SizeUtils
import java.lang.ref.WeakReference

class BadgeBitmapBuilder {
    /**
     * This is the last render, shared by getBitmap and getBitmapWithPaint; when it is null or
     * cleared, the next call redraws.
     */
    private var bitmapRef: WeakReference<Bitmap>? = null
    /**
     * The paddings count in the measured size in both render paths, but only getBitmap insets the
     * background and text by them when drawing.
     */
    private var paddingLeft = 0f
    private var paddingTop = 0f
    private var paddingRight = 0f
    private var paddingBottom = 0f

    /**
     * 文字的左侧边距
     */
    private var textMarginLeft = 0f
    private var textMarginRight = 0f
    private var textMarginTop = 0f
    private var textMarginBottom = 0f

    private var iconWidth = 0
    private var iconHeight = 0
    /**
     * Set by setIconSize and never cleared; once set, setLeftIcon keeps the explicit size instead
     * of the drawable's intrinsic size.
     */
    private var sizeFixed = false
    private var leftIcon: Drawable? = null
    private var rightIcon: Drawable? = null

    private var text: String? = null
    private val textPaint: TextPaint = TextPaint().apply {
        isAntiAlias = true
        this.color = Color.parseColor("#00DF69")
        this.strokeWidth = 1f
        textSize = SizeUtils.dp2px(11f).toFloat()
    }


    private val textBounds = Rect()

    private var spacing = SizeUtils.dp2px(4f).toFloat()

    private fun invalidateBitmap() {
        bitmapRef?.let {
           it.get()?.recycle()
           it.clear()
        }
        bitmapRef = null

    }

    private fun measureHeight(paint: Paint): Float {
        paint.getTextBounds(text ?: "", 0, text?.length ?: 0, textBounds)
        // Uses tight glyph bounds, not font metrics, so the height depends on which characters the
        // text has. For example, glyphs 10 tall, an icon 12 tall, no padding and text margins of 2
        // and 2 give 16.
        val height = maxOf(textBounds.height().toFloat(), iconHeight.toFloat())
        return  paddingTop + textMarginTop + height + paddingBottom + textMarginBottom
    }

    private fun measureWidth(paint: Paint): Float {
        // Spacing counts only when a left icon exists. For example, no padding, text margins of 4
        // and 4, text 30 wide, an icon 12 wide and spacing 4 give 4+30+4+12+4 = 54.
        val iconWidth = if(leftIcon == null) 0f else iconWidth + spacing
        return paddingLeft + textMarginLeft + paint.measureText(text ?: "") + paddingRight + textMarginRight + iconWidth
    }


    fun getBitmap(): Bitmap {
        // 在这里做一个缓存，优化性能
        val bitmap = bitmapRef?.get() ?: run {
            // Sizes are truncated to Int, and createBitmap rejects a zero width or height, so some
            // text, icon or padding must be set first.
            val bm = Bitmap.createBitmap(
                measureWidth(textPaint).toInt(),
                measureHeight(textPaint).toInt(),
                Bitmap.Config.ARGB_8888
            )
            bitmapRef = WeakReference(bm)


            val canvas = Canvas().apply { setBitmap(bm) }

            // 绘制底层图标
            rightIcon?.let {
                // Drawn first so the icon and text land on top; it is stretched to the whole
                // bitmap less the padding.
                it.setBounds(
                    (0 + paddingLeft).toInt(),
                    (0 + paddingTop).toInt(),
                    bm.width - paddingRight.toInt(),
                    bm.height - paddingBottom.toInt()
                )
                it.draw(canvas)
            }


            // 绘制左侧图标
            var left = paddingLeft + textMarginLeft
            leftIcon?.let {
                val iconLeft = (paddingLeft + textMarginLeft).toInt()
                val iconTop = (bm.height - iconHeight) / 2
                val rect = Rect().apply {
                    this.left = iconLeft
                    this.top = iconTop
                    this.right = iconLeft + iconWidth
                    this.bottom = iconTop + iconHeight
                }
                left += rect.width() + spacing
                // A BitmapDrawable's bitmap is scaled straight into rect, which leaves the
                // drawable's own bounds untouched.
                if (it is BitmapDrawable) {
                    canvas.drawBitmap(it.bitmap, null, rect, null)
                } else {
                    it.bounds = rect
                    it.draw(canvas)
                }

            }
            text?.let {

                // The baseline puts the middle of ascent..descent at bm.height/2, using integer
                // division. It then shifts by (paddingTop - paddingBottom)/2 to center the text
                // within the padded area.
                canvas.drawText(
                    it,
                    left,
                    bm.height / 2 - (textPaint.descent() / 2 + textPaint.ascent() / 2 + paddingBottom / 2) + paddingTop / 2,
                    textPaint
                )
            }
            bm
        }
        return bitmap
    }

    /**
     * 或者调整到指定高度
     */
    fun getScaledBitmap(height: Int): Bitmap {
        val bitmap = getBitmap()
        // Keeps the aspect ratio: a 54x16 badge asked for height 32 becomes 108x32.
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * (height.toFloat() / bitmap.height)).toInt() , height, true)
    }


    /**
     * Uses the caller's paint for measuring and text. It shares the cache with getBitmap, so a
     * bitmap already built by either one is returned unchanged, and paint is then unused.
     */
    fun getBitmapWithPaint(paint: Paint): Bitmap {
        val bitmap = bitmapRef?.get() ?: run {
            // Only the color is swapped for the builder's text color, and it is restored below;
            // size and typeface come from the caller's paint.
            val previousPaintColor = paint.color
            paint.color = textPaint.color
            val bitmap = Bitmap.createBitmap(
                measureWidth(paint).toInt(),
                measureHeight(paint).toInt(),
                Bitmap.Config.ARGB_8888
            )
            bitmapRef = WeakReference(bitmap)
            val canvas = Canvas().apply { setBitmap(bitmap) }
            // 绘制底层图标
            rightIcon?.let {
                it.setBounds(0 , 0 , bitmap.width , bitmap.height)
                it.draw(canvas)
            }

            // 图标与文字的垂直偏移
            val translateY = textMarginTop - textMarginBottom

            var left = textMarginLeft
            leftIcon?.let {
                val iconLeft = (textMarginLeft).toInt()
                val iconTop = (bitmap.height - iconHeight) / 2
                val rect = Rect().apply {
                    this.left = iconLeft
                    this.top = iconTop
                    this.right = iconLeft + iconWidth
                    this.bottom = iconTop + iconHeight
                }
                rect.offset(0 , translateY.toInt())
                left += rect.width() + spacing
                if (it is BitmapDrawable) {
                    canvas.drawBitmap(it.bitmap, null, rect, null)
                } else {
                    it.bounds = rect
                    it.draw(canvas)
                }

            }
            text?.let {

                canvas.drawText(
                    it,
                    left,
                    bitmap.height / 2 - (paint.descent() / 2 + paint.ascent() / 2) + translateY,
                    paint
                )
            }
            paint.color = previousPaintColor
            bitmap
        }
        return bitmap

    }


    fun getRightIcon(): Drawable? {
        return rightIcon
    }

    fun getLeftIcon(): Drawable? {
        return leftIcon
    }

    fun getSpacing(): Float {
        return spacing
    }

    fun getText(): String? {
        return text
    }

    fun setRightIcon(value: Drawable?) {
        rightIcon = value
        invalidateBitmap()
    }

    fun setLeftIcon(value: Drawable?) {
        if (!sizeFixed) {
            iconWidth = value?.intrinsicWidth ?: 0
            iconHeight = value?.intrinsicHeight ?: 0
        }
        leftIcon = value
        invalidateBitmap()
    }

    fun setSpacing(value: Float) {
        spacing = value
        invalidateBitmap()
    }

    fun setIconSize(width: Int , height:Int){
        sizeFixed = true
        iconWidth = width
        iconHeight = height
        invalidateBitmap()
    }

    fun setPadding(left: Float , top:Float , right: Float , bottom: Float) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
        invalidateBitmap()
    }

    fun setTextMargin(left: Float , top:Float , right: Float , bottom: Float) {
        textMarginLeft = left
        textMarginTop = top
        textMarginRight = right
        textMarginBottom = bottom
        invalidateBitmap()
    }

    fun setStrokeWidth(width: Float) {
        textPaint.strokeWidth = width
        invalidateBitmap()
    }

    fun setText(value: String?) {
        text = value
        invalidateBitmap()
    }


    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidateBitmap()
    }

    /**
     * Size is in pixels; the default is 11dp converted when the builder is created.
     */
    fun setTextSize(size: Float) {
        textPaint.textSize = size
        invalidateBitmap()
    }

}
