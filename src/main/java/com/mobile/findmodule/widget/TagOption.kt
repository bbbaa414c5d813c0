/*
 * Describes one selectable tag: its id, value and label, plus an optional icon, width, tint
 * override and disabled or exclusive flags.
 */
package com.mobile.findmodule.widget

import androidx.annotation.DrawableRes

data class TagOption(
    val id: String,
    val value: String,
    val label: String,
    @DrawableRes val iconRes: Int = 0,
    val disabled: Boolean = false,
    // item 宽度（px）
    val width: Int = -1,
    // 是否对 icon 染色
    val tintIcon: Boolean? = null,
    // 是否为互斥项
    val exclusive: Boolean = false
)
