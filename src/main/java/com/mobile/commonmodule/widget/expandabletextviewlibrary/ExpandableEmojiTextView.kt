/*
 * Keeps the raw content and an expanded flag, and show() rebuilds the displayed text from them on
 * every change. When collapsed, it measures the content with a StaticLayout at the current width.
 * If the text runs past the collapsed lines, or always-show is on, it ends the text with a
 * coloured unfold mark and trims the last line so the mark fits. A tap first reports the current
 * state to the listener, then toggles it unless the listener asked to keep it.
 */
package com.mobile.commonmodule.widget.expandabletextviewlibrary

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mobile.commonmodule.R

/**
 * A text that shows its first lines with an "unfold" mark after them. A tap reports to the
 * listener and, unless the listener takes the tap over, opens the whole text (and closes it again).
 */
class ExpandableEmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun interface OnExpandOrContractClickListener {
        fun onClick(expanded: Boolean)
    }

    private var content = ""
    private var expanded = false
    private var needAlwaysShowExpand = false
    private var realExpandOrContract = true
    private var listener: OnExpandOrContractClickListener? = null

    init {
        setOnClickListener {
            // The listener gets the state from before the toggle.
            listener?.onClick(expanded)
            if (realExpandOrContract) {
                expanded = !expanded
                show()
            }
        }
        show()
    }

    /** Shows the unfold mark even when the collapsed lines hold the whole text. */
    fun setNeedAlwaysShowExpand(need: Boolean) {
        needAlwaysShowExpand = need
        show()
    }

    fun setContent(content: String?) {
        this.content = content ?: ""
        expanded = false
        show()
    }

    /** [realExpandOrContract] false: a tap only reports to [listener], the text stays as it is. */
    fun setExpandOrContractClickListener(listener: OnExpandOrContractClickListener?, realExpandOrContract: Boolean) {
        this.listener = listener
        this.realExpandOrContract = realExpandOrContract
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Line breaks depend on the width, so the text is rebuilt, in a post that runs after the
        // current layout pass.
        if (w != oldw) post { show() }
    }

    private fun layoutOf(text: CharSequence, avail: Int): StaticLayout =
        StaticLayout(text, paint, avail, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)

    private fun show() {
        val shown = SpannableStringBuilder(content)
        val avail = width - compoundPaddingLeft - compoundPaddingRight
        val mark = " " + context.getString(R.string.forum_flow_unfold)
        // Before the width is known (avail 0 or less) no layout is made, so the mark appears only
        // when always shown, and then untrimmed.
        val layout = if (!expanded && avail > 0) layoutOf(content, avail) else null
        val needMark = !expanded && (needAlwaysShowExpand ||
            (layout != null && layout.lineCount > COLLAPSED_LINES))
        if (needMark) {
            // Trims only when content plus mark would not fit in the collapsed lines; otherwise
            // the mark is simply appended.
            if (layout != null && layoutOf(content + mark, avail).lineCount > COLLAPSED_LINES) {
                val last = minOf(COLLAPSED_LINES, layout.lineCount) - 1
                val lastStart = layout.getLineStart(last)
                var end = layout.getLineEnd(last)
                val markWidth = paint.measureText("\u2026" + mark)
                // Drops trailing newlines and characters until the line plus an ellipsis and the
                // mark fit. With 300 available and 60 taken by ellipsis plus mark, the kept part
                // must measure 240 or less.
                while (end > lastStart && (content[end - 1] == '\n' ||
                        paint.measureText(content, lastStart, end) + markWidth > avail)) end--
                if (end > lastStart && Character.isHighSurrogate(content[end - 1])) end--
                shown.replace(end, shown.length, "\u2026")
            }
            val start = shown.length
            shown.append(mark)
            shown.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4B75AC)),
                start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = shown
        // maxLines and the END ellipsize still clip the collapsed text where no trimming took
        // place.
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 2
    }
}
