/*
 * Integer codes for mouse buttons, wheel directions, pointer axes and gamepad sticks; the values
 * are distinct but not contiguous, so never derive one code from another.
 */
package com.zennorio.paas.constant

object ZennoRioControllerInputEvent {
    const val MOUSE_LBUTTON = 8194    // 鼠标左按键
    const val MOUSE_RBUTTON = 8195    // 鼠标右按键
    const val MOUSE_MBUTTON = 8196    // 鼠标中键
    const val MOUSE_MWHEELUP = 8197   // 鼠标滚轮向上
    const val MOUSE_MWHEELDOWN = 8198  // 鼠标滚轮向下
    const val MOUSE_AXIS_X = 8201      // 鼠标位置x
    const val MOUSE_AXIS_Y = 8208      // 鼠标位置y
    const val GAME_PAD_LEFT_STICK = 8199   // 手柄左摇杆
    const val GAME_PAD_RIGHT_STICK = 8200  // 手柄右摇杆
}
