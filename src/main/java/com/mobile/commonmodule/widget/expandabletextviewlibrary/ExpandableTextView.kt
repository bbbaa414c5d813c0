/*
 * Turns the content's [text](link) parts into coloured text and shows the result folded to four
 * lines; a tap toggles between folded and fully open.
 */
package com.mobile.commonmodule.widget.expandabletextviewlibrary

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mobile.commonmodule.R

/**
 * A text that shows its first lines and opens whole when tapped (and closes again). In the content,
 * "[text](link)" shows text in the link colour.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        setOnClickListener {
            expanded = !expanded
            applyLines()
        }
        applyLines()
    }

    fun setContent(content: String?) {
        val shown = SpannableStringBuilder()
        val source = content ?: ""
        var last = 0
        // Copies the plain text between matches, then only group 1 of each match, so the link in
        // parentheses is dropped. Example: "see [here](x) now" shows "see here now" with "here"
        // coloured.
        LINK.findAll(source).forEach { match ->
            shown.append(source, last, match.range.first)
            val start = shown.length
            shown.append(match.groupValues[1])
            shown.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4B75AC)),
                start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            last = match.range.last + 1
        }
        shown.append(source, last, source.length)
        // New content always starts folded.
        expanded = false
        text = shown
        applyLines()
    }

    private fun applyLines() {
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 4
        /**
         * Group 1 is the bracketed text and group 2 the link; empty brackets or an empty link
         * still match.
         */
        private val LINK = Regex("""\[([^\]]*)]\(([^)]*)\)""")
    }
}
