/*
 * Extends the SmartRefreshLayout ClassicsHeader without changing how it draws; updateStyle hands a
 * page color to the library's accent color, leaving the background color untouched.
 */
package com.mobile.basemodule.base.list.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 列表下拉刷新的头部视图, 与 CustomClassicsFooter 成对
 */
class CustomClassicsHeader @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ClassicsHeader(context, attrs) {

    /** 文字和箭头的颜色随所在页面的配色 */
    fun updateStyle(context: Context?, @ColorInt color: Int) {
        setAccentColor(color)
    }
}
