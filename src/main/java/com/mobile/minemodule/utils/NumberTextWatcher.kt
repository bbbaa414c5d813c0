/*
 * Filters and range-limits what the user types into one EditText as a whole number. On each edit,
 * afterTextChanged strips a leading minus when negatives are off, passes the text through
 * filterInput to drop non-digits and excess digits, then through clampValue to pull it into
 * minValue..maxValue. It writes the text back only if it changed, moves the caret to the end and
 * reports the text to valueListener. The updating flag stops the rewrite from running the same
 * steps again. The setters take effect on the next edit, and setIntValue clamps a number set from
 * code.
 */
package com.mobile.minemodule.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 数字输入框的TextWatcher，限制输入为数字，并可限制最大和最小范围
 */
class NumberTextWatcher(private val editText: EditText) : TextWatcher {
    /**
     * True only while afterTextChanged is rewriting the text, so the nested callback caused by
     * s.replace returns at once.
     */
    private var updating = false
    /**
     * Receives the final text after filtering and clamping, on every edit that afterTextChanged
     * processes.
     */
    var valueListener: ((String) -> Unit)? = null
    private var previousText = ""

    /**
     * 最大整数量（除开小数点后）
     */
    private var maxIntegerDigits = 10

    /**
     * 最大小数量（小数点后）
     */
    private var maxDecimalDigits = 0

    /**
     * 是否允许小数点，默认不允许
     */
    private var allowDecimal = false

    /**
     * 是否允许负数，默认不允许
     */
    private var allowNegative = false

    /**
     * 最大输入限制值，默认不限制
     */
    private var maxValue = Int.MAX_VALUE

    /**
     * 最小输入限制值，默认不限制
     */
    private var minValue = Int.MIN_VALUE


    /**
     * 带有最大输入范围限制的构造函数
     *
     * @param editText         要添加TextWatcher的EditText
     * @param allowNegative    允许输入负数
     * @param maxIntegerDigits 最大整数位数
     * @param maxValue         最大输入限制值
     * @param minValue         最小输入限制值
     */
    constructor(
        editText: EditText, allowNegative: Boolean,
        maxIntegerDigits: Int, maxValue: Int, minValue: Int
    ) : this(editText) {

        // The primary constructor has already run with the defaults, so these lines overwrite
        // them; allowDecimal keeps its default of false.
        this.allowNegative = allowNegative
        this.maxIntegerDigits = maxIntegerDigits
        this.maxValue = maxValue
        this.minValue = minValue
    }

    /**
     * 执行输入值范围检查并修正
     * @param value 当前输入值
     * @return 处理后的值
     */
    private fun clampValue(value: String): String {
        // An empty field or a lone minus is kept as is, so the user can go on typing a negative
        // number.
        if (value.isEmpty() || value == "-") return value

        // 尝试转换为数字
        return try {
            val num = value.toInt()
            // Clamping runs on every keystroke. A value under the minimum stays while one more
            // digit can still be typed and keep it under the maximum: with a range of 10..100, "5"
            // stays (for "50"), "150" becomes "100", and with 10..15 "5" becomes "10".
            when {
                num < minValue && (num < 0 || value.length >= maxIntegerDigits || num.toLong() * 10 > maxValue) ->
                    minValue.toString()
                num > maxValue -> maxValue.toString()
                else -> value
            }
        } catch (e: NumberFormatException) {
            // 如果转换失败但允许小数，则尝试作为小数处理
            if (allowDecimal) {
                try {
                    val decimal = value.toDouble()
                    when {
                        decimal < minValue -> minValue.toString()
                        decimal > maxValue -> maxValue.toString()
                        else -> value
                    }
                } catch (e2: NumberFormatException) {
                    value
                }
            } else {
                // Reached when the digits do not fit in an Int: with the default 10 digits,
                // "9999999999" fails toInt but parses as a Long above maxValue, so it becomes
                // maxValue; text that does not fit in a Long either is returned unchanged.
                value.toLongOrNull()?.let {
                    when {
                        it < minValue -> minValue.toString()
                        it > maxValue -> maxValue.toString()
                        else -> value
                    }
                } ?: value
            }
        }
    }

    /**
     * 强制光标移动到文本末尾
     */
    private fun ensureCursorAtEnd(editable: Editable) {
        // selectionStart is read before any deferred move, so the post is only scheduled when the
        // caret is not already at the end.
        val cursorPos = editText.selectionStart
        if (cursorPos != editable.length) {
            // 使用post确保在所有UI更新完成后移动光标
            editText.post {
                moveCursorToEnd(this)
            }
        }
    }

    /**
     * 强制将 cursor 移动到文本末尾
     *
     * @param watcher The [NumberTextWatcher].
     */
    private fun moveCursorToEnd(watcher: NumberTextWatcher) {
        // The caret is only moved when there is text; an empty field is left as it is.
        if (watcher.editText.text.isNotEmpty()) {
            watcher.editText.setSelection(watcher.editText.text.length)
        }
    }

    /**
     * 过滤输入以确保它符合预期格式，包括可选的负号
     * @param input 原始输入字符串
     * @return 处理后的有效输入
     */
    private fun filterInput(input: String): String {
        val sb = StringBuilder()
        var hasDecimalPoint: Boolean
        // 开始索引偏移
        var indexOffset = 0
        // 跟踪负号状态
        val isNegative = allowNegative && input.startsWith("-")

        // 处理负号
        if (isNegative) {
            sb.append('-')
            indexOffset = 1
        }
        hasDecimalPoint = false
        var intDigits = 0
        var decimalDigits = 0

        // Only one leading minus is kept, and only when negatives are allowed. Any later minus and
        // any other non-digit is dropped, and digits past maxIntegerDigits are discarded: with a
        // limit of 3, "12a345" becomes "123".
        for (c in input.substring(indexOffset)) {
            if (Character.isDigit(c)) {
                if (hasDecimalPoint) {
                    // 处理小数部分
                    if (decimalDigits < maxDecimalDigits) {
                        sb.append(c)
                        decimalDigits++
                    }
                } else {
                    // 处理整数部分
                    if (intDigits < maxIntegerDigits) {
                        sb.append(c)
                        intDigits++
                    }
                }
            } else if (c == '.' && allowDecimal && !hasDecimalPoint) {
                sb.append(c)
                hasDecimalPoint = true
            }
        }

        // 输入只有 "." 或 "-." 时，去掉末尾的小数点
        val result = sb.toString()
        if (result.endsWith(".") && (sb.length == 1 || (sb.length == 2 && sb[0] == '-'))) {
            sb.deleteCharAt(sb.length - 1)
        }

        return sb.toString()
    }

    override fun afterTextChanged(s: Editable) {
        // Returning here without touching the flag lets the outer call, which set it, reset it.
        if (updating) {
            return
        }

        updating = true

        var input: String = s.toString()

        if (input.isEmpty()) {
            // The flag must be cleared on every early return, or all later edits would be ignored.
            updating = false
            return
        }

        // 处理非法输入导致的负号问题
        if (input.startsWith("-") && !allowNegative) {
            // The minus is removed here so a lone "-" can be detected and the field cleared just
            // below.
            input = input.substring(1)
            // s.clear() sets the field to empty while the flag is still set; the nested callback
            // sees updating and returns.
            if (input.isEmpty()) {
                s.clear()
                updating = false
                return
            }
        }

        // 防止多个小数点情况
        if (allowDecimal && input.indexOf('.') != input.lastIndexOf('.')) {
            val sb = StringBuilder()
            var hasDecimalPoint = false

            for (c in input.toCharArray()) {
                if (c == '.') {
                    if (!hasDecimalPoint) {
                        sb.append(c)
                        hasDecimalPoint = true
                    }
                }else{
                    sb.append(c)
                }
            }

            input = sb.toString()
        }

        val filteredInput: String = filterInput(input)

        // 检查值范围
        val clampedInput: String = clampValue(filteredInput)

        // 只有当输入被修改时才更新文本
        if (clampedInput != s.toString()) {
            s.replace(0, s.length, clampedInput)
        }

        // 强制光标移动到末尾
        ensureCursorAtEnd(s)

        // 调用回调
        valueListener?.invoke(s.toString())

        updating = false
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // 保存变化前的文本
        previousText = charSequence.toString()
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // 不需要在文本变化时执行额外操作
    }

    /**
     * 设置是否允许输入小数
     *
     * @throws IllegalArgumentException 传入 true 时抛出，整型不允许输入小数
     */
    fun setAllowDecimal(allowDecimal: Boolean) {
        require(!allowDecimal) {
            // 整型不允许输入小数
            "Integer type does not allow decimal"
        }
        this.allowDecimal = false
    }

    /**
     * 设置是否允许输入负数，会覆盖构造函数中的设置
     */
    fun setAllowNegative(allowNegative: Boolean) {
        this.allowNegative = allowNegative
    }

    /**
     * 设置最大小数位数
     *
     * @throws IllegalArgumentException 最大小数位数大于0，会抛出异常
     */
    fun setMaxDecimalDigits(maxDecimalDigits: Int) {
        // 整型的小数位数只能为0
        require(maxDecimalDigits <= 0) {
            "Integer type does not allow decimal digits"
        }
        this.maxDecimalDigits = 0
    }

    /**
     * 设置最大整数位数，会覆盖构造函数中的设置
     *
     * @param maxIntegerDigits 最大整数位数
     */
    fun setMaxIntegerDigits(maxIntegerDigits: Int) {
        this.maxIntegerDigits = maxIntegerDigits
    }

    /**
     * 设置最大值限制，会覆盖构造函数中的设置
     *
     * @param maxValue 最大值限制
     */
    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    /**
     * 设置最小值限制，会覆盖构造函数中的设置
     *
     * @param minValue 最小值限制
     */
    fun setMinValue(minValue: Int) {
        this.minValue = minValue
    }

    /**
     * 同时设置最大值和最小值限制
     *
     * @param minValue 最小值限制
     * @param maxValue 最大值限制
     */
    fun setRange(minValue: Int, maxValue: Int) {
        // Both bounds are checked together here; the separate setMinValue and setMaxValue calls do
        // not compare them.
        require(minValue <= maxValue) {
            "minValue cannot be greater than maxValue"
        }
        this.minValue = minValue
        this.maxValue = maxValue
    }

    /**
     * 获取当前输入的整数值
     * @return 当前值或0（如果值无效）
     */
    fun getIntValue(): Int {
        val text = editText.text.toString()
        // Returns 0 for an empty field, a lone minus, or text that does not fit in an Int.
        return if (text.isEmpty() || text == "-") {
            0
        } else {
            try {
                text.toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    /**
     * 设置输入框的整数值，会自动处理范围限制
     * @param value 要设置的值
     */
    fun setIntValue(value: Int) {
        // The same bounds as clampValue are used, but without its allowance for a short value
        // below the minimum: with 10..100, 5 becomes 10.
        val clampedValue = when {
            value < minValue -> minValue
            value > maxValue -> maxValue
            else -> value
        }

        editText.setText(clampedValue.toString())
        // editText.text is read after setText, so the caret check uses the new content.
        ensureCursorAtEnd(editText.text)
    }
}
