/*
 * Groups the size, spacing, selection-limit and colour settings that tags are drawn and chosen
 * with. Each default is a plain pixel value, a dp conversion, or a colour looked up from module
 * resources.
 */
package com.mobile.findmodule.widget

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.findmodule.R

/**
 * Default expressions run each time an instance is built without that argument, so dp conversion
 * and resource lookup happen then. strokeWidth is a plain 2 with no dp conversion, unlike the
 * other sizes.
 */
data class TagStyle(
    // 基础圆角
    val cornerRadius: Float = dpFloatToPxFloat(15f),
    val strokeWidth: Int = 2,
    val itemWidth: Int = dpIntToPx(76),
    val height: Int = dpIntToPx(30),
    // 固定每行列数
    val spanCount: Int = 0,
    val itemSpacing: Int = dpIntToPx(8),
    val lineSpacing: Int = dpIntToPx(8),
    val iconTextGap: Int = dpIntToPx(2),
    val  iconSize: Int = dpIntToPx(12),
    val tintIcon: Boolean = true,
    val cancelSelected: Boolean = true,
    val minSelect: Int = 0,
    val maxSelect: Int = Int.MAX_VALUE,

    // 默认态
    val normalBg: Int = Color.WHITE,
    val normalStroke: Int = ColorUtils.getColor(R.color.color_b1bdc5_40),
    val normalText: Int = ColorUtils.getColor(R.color.color_656b70),
    val normalIconTint: Int = ColorUtils.getColor(R.color.color_656b70),

    // 激活态
    val activeBg: Int = ColorUtils.getColor(R.color.color_EAFAF1),
    val activeStroke: Int = ColorUtils.getColor(R.color.color_23A862),
    val activeText: Int = ColorUtils.getColor(R.color.color_23A862),
    val activeIconTint: Int = ColorUtils.getColor(R.color.color_23A862),
)
