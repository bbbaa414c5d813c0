package com.mobile.commonmodule.widget

import android.text.InputFilter
import android.text.Spanned
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.getDisplayWidth

/**
 * Caps input at mMaxLength, measured with getDisplayWidth when mIsDivChAndEn is true and in chars
 * otherwise. Shows msg on truncation unless msg is empty.
 */
class LengthLimitFilter(
    private val mMaxLength: Int,
    private val msg: String,
    private val mIsDivChAndEn: Boolean = true// 区分中英文计算长度
) : InputFilter {
    private fun countLength(sequence: CharSequence): Int {
        return if (mIsDivChAndEn) {
            getDisplayWidth(sequence.toString())
        } else {
            sequence.length
        }
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The whole dest and the whole source are counted, including any dstart..dend range being
        // replaced.
        val destLength = countLength(dest)
        val sourceLength = countLength(source)
        val totalLength = destLength + sourceLength
        return if (totalLength > mMaxLength) {
            // Starts from at most the remaining count in chars, then trims further while the
            // measured width is still too large.
            val index = minOf(mMaxLength - destLength, source.length)

            var sourceText = source.subSequence(0 , index)
            // 逐个去掉末尾字符，直到长度不超过剩余可输入长度
            while (countLength(sourceText) > mMaxLength - destLength) {
                sourceText = sourceText.subSequence(0 , sourceText.length - 1)
            }
            if (msg.isNotEmpty()) {
                ToastHelper.showText(msg)
            }
            // 返回截取后的内容
            sourceText
        }
        // 不过滤
        else null
    }
}
