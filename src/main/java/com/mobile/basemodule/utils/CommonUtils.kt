package com.mobile.basemodule.utils

import com.blankj.utilcode.util.ClipboardUtils

/**
 * 通用工具
 */
object CommonUtils {

    /**
     * 把文字里的 \uXXXX 转义还原成字符(日志显示中文用), 其他内容原样保留
     */
    @JvmStatic
    fun unescape(src: String?): String {
        if (src == null) return ""
        val sb = StringBuilder(src.length)
        var i = 0
        while (i < src.length) {
            val c = src[i]
            if (c == '\\' && i + 5 < src.length && src[i + 1] == 'u') {
                val hex = src.substring(i + 2, i + 6)
                val code = hex.toIntOrNull(16)
                if (code != null) {
                    sb.append(code.toChar())
                    i += 6
                    continue
                }
            }
            sb.append(c)
            i++
        }
        return sb.toString()
    }

    /**
     * Left and right padding (px) of the item at [position] in a grid of [spanCount] columns, so that
     * the outer columns keep [edge] to the sides, neighbours keep [spacing] between them and every
     * item keeps the same content width.
     */
    @JvmStatic
    fun getGridOffsets(position: Int, spanCount: Int, spacing: Int, edge: Int): FloatArray {
        val column = position % spanCount
        val perItem = (2f * edge + (spanCount - 1) * spacing) / spanCount
        val left = edge + column * (spacing - perItem)
        return floatArrayOf(left, perItem - left)
    }

    /** Puts text on the clipboard (an empty string for null). */
    @JvmStatic
    fun copyToClipboard(text: CharSequence?) {
        ClipboardUtils.copyText(text ?: "")
    }
}
