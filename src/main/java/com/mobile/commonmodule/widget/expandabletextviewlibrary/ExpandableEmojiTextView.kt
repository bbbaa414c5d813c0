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

    private fun show() {
        val shown = SpannableStringBuilder(content)
        if (!expanded && needAlwaysShowExpand) {
            val start = shown.length
            shown.append(" ").append(context.getString(R.string.forum_flow_unfold))
            shown.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4B75AC)),
                start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        text = shown
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        ellipsize = if (expanded) null else TextUtils.TruncateAt.END
    }

    companion object {
        private const val COLLAPSED_LINES = 2
    }
}
