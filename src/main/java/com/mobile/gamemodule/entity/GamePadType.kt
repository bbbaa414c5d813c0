/*
 * Integer codes for the gamepad modes, kept as companion constants numbered 1 to 6. Val is a
 * marker annotation kept at runtime.
 */
package com.mobile.gamemodule.entity

interface GamePadType {
    companion object {
        // 默认
        val DEFAULT = 1
        // 推荐按键
        val RECOMMEND = 2
        // 鼠标模式
        val MOUSE_PAD = 3
        // 鼠标触屏
        val MOUSE_TOUCH = 4
        // 自定义物理手柄
        val CUSTOM_PHYSICAL_JOY = 5
        // 自定义模式
        val CUSTOM = 6
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Val
}
