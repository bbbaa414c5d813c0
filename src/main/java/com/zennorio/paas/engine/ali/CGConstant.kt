/*
 * Names the virtual gamepad buttons sent from the phone; each one equals the Android KeyEvent
 * gamepad code of the same button, so values compare directly with KeyEvent codes.
 */
package com.zennorio.paas.engine.ali

import android.view.KeyEvent

/**
 * 手机端虚拟手柄发来的按键码（取 Android 的手柄键码）
 */
object CGConstant {
    const val KEY_A = KeyEvent.KEYCODE_BUTTON_A
    const val KEY_B = KeyEvent.KEYCODE_BUTTON_B
    const val KEY_X = KeyEvent.KEYCODE_BUTTON_X
    const val KEY_Y = KeyEvent.KEYCODE_BUTTON_Y
    const val KEY_LEFT_STICK = KeyEvent.KEYCODE_BUTTON_THUMBL
    const val KEY_RIGHT_STICK = KeyEvent.KEYCODE_BUTTON_THUMBR
    const val KEY_DIRECTION_LEFT = KeyEvent.KEYCODE_DPAD_LEFT
    const val KEY_DIRECTION_RIGHT = KeyEvent.KEYCODE_DPAD_RIGHT
    const val KEY_DIRECTION_UP = KeyEvent.KEYCODE_DPAD_UP
    const val KEY_DIRECTION_DOWN = KeyEvent.KEYCODE_DPAD_DOWN
    const val KEY_LEFT_BUMPER = KeyEvent.KEYCODE_BUTTON_L1
    const val KEY_RIGHT_BUMPER = KeyEvent.KEYCODE_BUTTON_R1
    const val KEY_LEFT_TRIGGER = KeyEvent.KEYCODE_BUTTON_L2
    const val KEY_RIGHT_TRIGGER = KeyEvent.KEYCODE_BUTTON_R2
    const val KEY_START = KeyEvent.KEYCODE_BUTTON_START
    /**
     * Back uses the SELECT button code.
     */
    const val KEY_BACK = KeyEvent.KEYCODE_BUTTON_SELECT
    /**
     * The freedom key uses the MODE button code.
     */
    const val KEY_FREEDOM = KeyEvent.KEYCODE_BUTTON_MODE
}
