/*
 * Int codes for kinds of control keys: 0 to 15 cover buttons, sticks, directions, mouse, switches
 * and combos, and 98 to 101 mark the wheel-panel and macro kinds.
 */
package com.mobile.gamemodule.entity

interface KeyType {

    companion object {
        const val BUTTON = 0
        const val JOYSTICK = 1
        const val DIRECTION = 2
        const val SCREEN_JOYSTICK = 3
        const val KEYBOARD_BUTTON = 4
        const val KEYBOARD_DIRECTION = 5
        const val MOUSE = 6
        const val TOUCH_MOUSE = 7

        // 开关
        const val SWITCH = 8

        // 双向开关
        const val BOTH_WAY_BUTTON = 9

        // 滚轮
        const val MOUSE_WHEEL = 10

        //多平台切换开关
        const val MULTI_CONTROLLER_SWITCH = 11

        //鼠标点击的切换开关
        const val MOUSE_CLICK_SWITCH = 12

        //控制按键组合
        const val COMBO_BUTTON = 13
        //键盘组合
        const val COMBO_KEYBOARD_BUTTON = 14

        const val PANEL_JOYSTICK = 15

        const val WHEEL_PANEL_KEYBOARD = 98

        const val WHEEL_PANEL_JOYSTICK = 99

        /**
         * Same values as KeyInfo.KEY_TYPE_MACRO_C (100) and KEY_TYPE_MACRO_M (101).
         */
        const val KEY_MACRO_KEYBOARD = 100
        // 宏组合按钮
        const val KEY_MACRO_BUTTON = 101
    }
}
