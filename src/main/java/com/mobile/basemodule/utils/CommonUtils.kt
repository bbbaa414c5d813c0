package com.mobile.basemodule.utils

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
}
