/*
 * A TextView with font padding turned off. Every text set on it is wrapped in a LineHeightSpan
 * that shrinks each line's ascent and descent toward the measured glyph bounds. Copying from the
 * context menu puts the selected text on the clipboard with zero-width spaces removed.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ClipboardUtils
import kotlin.math.abs

/**
 * 解决设置字体大小后，字体上下有多余间距的问题
 * 存在内存泄露，用NewExcludeFontPaddingTextViewd代替
 */
@Deprecated("存在内存泄露，用NewExcludeFontPaddingTextViewd代替")
class ExcludeFontPaddingTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        includeFontPadding = false
    }


    /**
     * Measures the bounds of the whole text once with the current paint; the span reuses this rect
     * for every line.
     */
    private fun getCustomText(text: CharSequence?): CharSequence? {
        if (text == null) return null
        val rect = Rect()
        this.getPaint().getTextBounds(text.toString(), 0, text.length, rect)

        val spannableStringBuilder = SpannableStringBuilder(text)
        spannableStringBuilder.setSpan(object : LineHeightSpan {
            override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
                val originHeight = fm.descent - fm.ascent
                val desiredHeight = this@ExcludeFontPaddingTextView.getTextSize().toInt()

                // The line keeps at least the text size in height, or the glyph height if that is
                // larger.
                val maxHeight = desiredHeight.coerceAtLeast(rect.bottom - rect.top)

                val dTop = abs(fm.ascent - rect.top)
                val dBottom = fm.descent - rect.bottom
                val d = dTop.coerceAtMost(dBottom)
                // Example: ascent -28, descent 7, text size 24, bounds top -20, bottom 5. Then
                // maxHeight is 25, diff is 5, dTop is 8, dBottom is 2 and d is 2. Since 5 is not
                // below 2, the last branch sets descent to 5 and ascent to -20.
                val diff = (originHeight - maxHeight) / 2
                // Trims evenly only when the trim would not cut into the glyphs; otherwise the
                // line is anchored on the side with less slack.
                if (diff < d) {
                    fm.ascent += diff
                    fm.descent -= diff
                } else if (dTop < dBottom) {
                    fm.ascent = rect.top
                    fm.descent = rect.top + maxHeight
                } else {
                    fm.descent = rect.bottom
                    fm.ascent = rect.bottom - maxHeight
                }
            }
        }, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     *
     * 复制选中文字时去掉零宽空格
     *
     * */
    val ZERO_WIDTH_SPACE_STR = "\u200B"
    override fun onTextContextMenuItem(id: Int): Boolean {

        if (id == android.R.id.copy) {
            // The selection can run backwards, so the ends are ordered before taking the
            // substring.
            val min = minOf(this.selectionStart, this.selectionEnd)
            val max = maxOf(this.selectionStart, this.selectionEnd)
            // The normal copy runs first, and its clipboard content is then overwritten with the
            // stripped text.
            super.onTextContextMenuItem(id)
            val substring = this.text.toString().substring(min, max)
            ClipboardUtils.copyText(substring.replace(ZERO_WIDTH_SPACE_STR, ""))
            return true
        }
        return super.onTextContextMenuItem(id)
    }


    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Every text set through this overload, including text from the constructors and XML, gets
        // the line-height span.
        super.setText(getCustomText(text), type)
    }
}
