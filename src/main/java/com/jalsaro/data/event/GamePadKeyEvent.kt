/*
 * Fixed key codes for mouse buttons, the wheel, sticks and triggers, reached through the
 * interface's companion object.
 */
package com.jalsaro.data.event

interface GamePadKeyEvent {

    companion object {
        /**
         * The mouse and stick codes run consecutively from 0x2002 to 0x2008.
         */
        const val MOUSE_LBUTTON = 0x2002    // 鼠标左键
        const val MOUSE_RBUTTON = 0x2003    // 鼠标右键
        const val MOUSE_MBUTTON = 0x2004    // 鼠标·中间按键
        const val MOUSE_MWHEELUP = 0x2005   // 鼠标·中间向上
        const val MOUSE_MWHEELDOWN = 0x2006 // 鼠标·中间向下

        const val JOY_LEFT_STICK = 0x2007  // 摇杆·左
        const val JOY_RIGHT_STICK = 0x2008 // 摇杆·右

        const val AXIS_LT = 104 // LT//左扳机
        const val AXIS_RT = 105 // RT//右扳机
    }
}
