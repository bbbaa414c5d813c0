package com.mobile.basemodule.utils

import android.text.Spanned
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * HTML 解析工具类
 *
 * 基于 AndroidX [HtmlCompat] FROM_HTML_MODE_COMPACT 模式，
 * 额外兼容 Android 不支持的写法（span 的 style 中的颜色）。
 */
object HtmlUtil {

    // style="color:#xxx" 的 <span>
    private val colorSpanRegex = Regex(
        pattern = """<span\s+style\s*=\s*['"]color:\s*(#[0-9a-fA-F]{3,8})['"]\s*>"""
    )
    // 其余普通 <span>
    private val spanTagRegex = Regex(
        pattern = """<span[^>]*>"""
    )

    /**
     * 解析 HTML 字符串为 [android.text.Spanned]。
     *
     * 处理流程：
     * 1. 将 `<span style="color:#xxx">` 替换为兼容的 `<font color='#xxx'>`
     * 2. 删除其余普通 `<span>` 开标签，将 `</span>` 闭标签改为 `</font>`
     * 3. 交给 [HtmlCompat.fromHtml] 在 FROM_HTML_MODE_COMPACT 模式下解析
     *
     * @param html HTML 字符串，允许为 null 或空字符串
     * @return 解析后的 Spanned
     */
    @JvmStatic
    fun parse(html: String?): Spanned {
        if (html.isNullOrEmpty()) {
            // Null and empty input both give an empty Spanned.
            return HtmlCompat.fromHtml("", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        // 1. 颜色 span → <font color="#xxx">
        var result = html.replace(colorSpanRegex) { "<font color='${it.groupValues[1]}'>" }

        // 2. 删除其余普通 <span> 开标签
        result = result.replace(spanTagRegex, "")
        // Runs after both opening-tag passes. The plain-span pass matches any <span ...>, so
        // colour spans must already be converted. Only style="color:#hex" with nothing else in it
        // converts; "color:#f00;" fails the pattern and is simply removed. Every </span> becomes
        // </font>, even one closing a removed plain span, and the match is case-sensitive.
        result = result.replace("</span>", "</font>", ignoreCase = false)

        // 3. 使用 HtmlCompat 标准流程解析
        return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }

    /**
     * 将 HTML 字符串解析后设置到 [TextView]。
     *
     * Java 调用示例：
     * ```java
     * HtmlUtil.setHtml(textView, htmlString);
     * ```
     *
     * @param textView 目标 TextView
     * @param html     HTML 字符串，允许为 null
     */
    @JvmStatic
    fun setHtml(textView: TextView, html: String?) {
        textView.text = parse(html)
    }
}
