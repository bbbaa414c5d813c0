package com.mobile.commonmodule.widget.jostick

/**
 * 方向键的四个方向，ordinal 是事件码数组 eventArray 的下标
 */
enum class DIRECTION {
    TOP, LEFT, BOTTOM, RIGHT
}
