package com.mobile.commonmodule.utils

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

/**
 * 带标记文本的提取与样式处理
 *
 */
object StringProcessor {

    // 默认标记（可根据需求修改）
    private const val defaultMarker = "[GREENUNDERLINE]"

    /**
     * 提取所有被指定标记包裹的内容
     * @param input 输入文本
     * @param marker 起始/结束标记（默认[$defaultMarker]）
     * @return 提取的内容列表
     */
    fun extractBetweenMarkers(input: String, marker: String = defaultMarker): List<String> {
        return markerPairs(input, marker).map { it.groupValues[1] }.toList()
    }

    private fun markerPairs(input: String, marker: String): Sequence<MatchResult> {
        // Escaping makes the brackets in the default marker literal instead of a character class.
        val escapedMarker = Regex.escape(marker)
        // Lazy matching pairs the 1st marker with the 2nd and the 3rd with the 4th. For example,
        // "a[M]x[M]b[M]y[M]" gives ["x", "y"]. '.' does not cross line breaks.
        val regex = "$escapedMarker(.*?)$escapedMarker".toRegex()
        return regex.findAll(input)
    }

    /**
     * 提取第一个被标记包裹的内容
     * @param input 输入文本
     * @param marker 起始/结束标记
     * @return 第一个匹配内容（若无返回null）
     */
    fun extractFirstBetweenMarkers(input: String, marker: String = defaultMarker): String? {
        return extractBetweenMarkers(input, marker).firstOrNull()
    }

    /**
     * 给带标记的文本中的指定关键词设置红色
     * @param text 原始文本
     * @param keyword 要设置红色的关键词
     * @return 处理后的SpannableStringBuilder
     */
    fun highlightKeyword(text: String, keyword: String, color: Int = Color.RED): SpannableStringBuilder {
        return highlightKeywords(text, listOf(keyword), color)
    }

    /**
     * 给带标记的文本中的多个关键词设置颜色
     * @param text 原始文本
     * @param keywords 要设置颜色的关键词列表
     * @param color 要设置的颜色，默认红色
     * @return 处理后的SpannableStringBuilder
     */
    fun highlightKeywords(
        text: String,
        keywords: List<String>,
        color: Int = Color.RED
    ): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)

        // 创建正则表达式匹配所有关键词（不区分大小写）
        val pattern = Pattern.compile(
            keywords.joinToString("|") { Pattern.quote(it) },
            Pattern.CASE_INSENSITIVE
        )
        // Matching runs on text, whose indices equal the builder's because the builder starts as
        // an unchanged copy.
        val matcher = pattern.matcher(text)

        // 应用颜色到所有匹配的关键词
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // 空关键词会产生零长度匹配，跳过
            if (end > start) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        return spannableString
    }

    /**
     * 对提取的内容应用自定义样式
     * @param input 输入文本
     * @param marker 标记符
     * @param style 样式回调 (SpannableString, targetStr, startIndex, endIndex)
     * @return 处理后的SpannableString
     */
    fun applyStyleBetweenMarkers(
        input: String,
        marker: String = defaultMarker,
        style: (SpannableString, targetStr: String, startIndex: Int, endIndex: Int) -> Unit
    ): SpannableString {
        val cleaned = removeMarkers(input, marker)
        val spannable = SpannableString(cleaned)

        markerPairs(input, marker).forEach { match ->
            val target = match.groupValues[1]
            // The target starts where its text begins once the markers before it are removed.
            val start = removeMarkers(input.substring(0, match.range.first + marker.length), marker).length
            style(spannable, target, start, start + target.length)
        }
        return spannable
    }

    /**
     * 提取内容并返回清理后的文本（去除标记符）
     * @param input 输入文本
     * @param marker 标记符
     * @return TextProcessingResult(提取的内容, 清理后的文本)
     */
    fun extractAndClean(input: String, marker: String = defaultMarker): TextProcessingResult {
        val extracted = extractBetweenMarkers(input, marker)
        val cleaned = removeMarkers(input, marker)
        return TextProcessingResult(extracted, cleaned)
    }

    // 辅助方法：移除文本中的所有标记
    fun removeMarkers(input: String, marker: String = defaultMarker): String {
        // Every occurrence is removed, including an unpaired marker.
        return input.replace(marker, "")
    }

    // 处理结果数据类
    data class TextProcessingResult(
        val extractedTexts: List<String>,
        val cleanedText: String
    )
}
