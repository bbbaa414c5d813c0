/*
 * A text view that drops the font's extra padding and shrinks each line's height toward the
 * measured bounds of its text. Text passed to setText(text, type) is wrapped in a span whose
 * height callback trims the font metrics, using glyph bounds measured once over the whole string.
 * Copying from the context menu replaces the clipboard with the selection minus zero-width spaces.
 * A map caches views looked up by id until it is cleared.
 */
package com.mobile.forummodule.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ClipboardUtils

import kotlin.math.abs

class ExcludeFontPaddingTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        includeFontPadding = false
    }

    private fun buildFontPaddingSpannable(sequence: CharSequence?): SpannableStringBuilder? {
        if (sequence == null) return null
        val fontRect = Rect()
        // The bounds are measured with the current paint only when text is set, so a later paint
        // change takes effect only after the text is set again.
        paint.getTextBounds(sequence.toString(), 0, sequence.length, fontRect)
        return SpannableStringBuilder(sequence).apply {
            setSpan(object : LineHeightSpan {
                override fun chooseHeight(
                    text: CharSequence,
                    start: Int,
                    end: Int,
                    spanstartv: Int,
                    lineHeight: Int,
                    fm: Paint.FontMetricsInt
                ) {
                    val oldLineHeight = fm.descent - fm.ascent
                    // The target height is never below the text size, even when the glyph bounds
                    // are shorter.
                    val expectedHeight = textSize.toInt().coerceAtLeast(fontRect.bottom - fontRect.top)
                    val oldTopExtra = abs(fm.ascent - fontRect.top)
                    val oldBottomExtra = fm.descent - fontRect.bottom
                    val minShrunk = minOf(oldTopExtra, oldBottomExtra)
                    // Example: ascent -28, descent 8, textSize 24, bounds -20..4 give expected 24,
                    // extras 8 and 4 and newTopExtra 6; since 6 is not below 4 and 8 is not below
                    // 4, the last branch sets descent 4 and ascent -20.
                    val newTopExtra = (oldLineHeight - expectedHeight) / 2
                    // An even trim on both sides is used only when it cuts less than the smaller
                    // gap; otherwise the line snaps to the tighter edge of the bounds.
                    if (newTopExtra < minShrunk) {
                        fm.ascent += newTopExtra
                        fm.descent -= newTopExtra
                    } else if (oldTopExtra < oldBottomExtra) {
                        fm.ascent = fontRect.top
                        fm.descent = fm.ascent + expectedHeight
                    } else {
                        fm.descent = fontRect.bottom
                        fm.ascent = fm.descent - expectedHeight
                    }
                }
            }, 0, sequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val spannableString = buildFontPaddingSpannable(text)
        super.setText(spannableString, type)
    }


    override fun onTextContextMenuItem(id: Int): Boolean {
        return if (id == android.R.id.copy) {
            // The ends are ordered because the selection can run backwards, and both are read
            // before the default copy runs.
            val startPosition = minOf(selectionStart, selectionEnd)
            val endPosition = maxOf(selectionStart, selectionEnd)
            super.onTextContextMenuItem(id)
            val selectedStr = text.toString().substring(startPosition,endPosition)
            ClipboardUtils.copyText(selectedStr.replace("\u200b", ""))

            // 返回 true，剪贴板内容已替换为去除零宽字符后的文本
            true
        } else {
            // 除复制之外的其他操作，采用默认处理
            super.onTextContextMenuItem(id)
        }
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * Cached views stay until clearViewCache is called.
     */
    open fun findCachedViewById(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null  // a view that isn't found is not cached
        }
    }
}
