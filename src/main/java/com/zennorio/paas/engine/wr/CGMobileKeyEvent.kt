/*
 * Names the key codes the phone side sends for keyboard and mouse input. Letters, digits, F1 to
 * F12 and the editing and modifier keys equal the Android KeyEvent code of the same key, and the
 * arrow keys use the DPAD codes. F13 to F15 and a second set of virtual arrow keys use their own
 * fixed numbers. The three mouse buttons take their codes from ZennoRioControllerInputEvent.
 */
package com.zennorio.paas.engine.wr

import android.view.KeyEvent
import com.zennorio.paas.constant.ZennoRioControllerInputEvent

/**
 * 手机端发来的按键码：键盘键取 Android 的 KeyEvent 键码，鼠标键取 ZennoRioControllerInputEvent 的码，
 * 虚拟方向键与 F13-F15 在键码之外另取
 */
object CGMobileKeyEvent {
    const val A = KeyEvent.KEYCODE_A
    const val B = KeyEvent.KEYCODE_B
    const val C = KeyEvent.KEYCODE_C
    const val D = KeyEvent.KEYCODE_D
    const val E = KeyEvent.KEYCODE_E
    const val F = KeyEvent.KEYCODE_F
    const val G = KeyEvent.KEYCODE_G
    const val H = KeyEvent.KEYCODE_H
    const val I = KeyEvent.KEYCODE_I
    const val J = KeyEvent.KEYCODE_J
    const val K = KeyEvent.KEYCODE_K
    const val L = KeyEvent.KEYCODE_L
    const val M = KeyEvent.KEYCODE_M
    const val N = KeyEvent.KEYCODE_N
    const val O = KeyEvent.KEYCODE_O
    const val P = KeyEvent.KEYCODE_P
    const val Q = KeyEvent.KEYCODE_Q
    const val R = KeyEvent.KEYCODE_R
    const val S = KeyEvent.KEYCODE_S
    const val T = KeyEvent.KEYCODE_T
    const val U = KeyEvent.KEYCODE_U
    const val V = KeyEvent.KEYCODE_V
    const val W = KeyEvent.KEYCODE_W
    const val X = KeyEvent.KEYCODE_X
    const val Y = KeyEvent.KEYCODE_Y
    const val Z = KeyEvent.KEYCODE_Z
    /**
     * The digits use lowercase names, and their values are the top-row digit codes, not the numpad
     * codes.
     */
    const val zero = KeyEvent.KEYCODE_0
    const val one = KeyEvent.KEYCODE_1
    const val two = KeyEvent.KEYCODE_2
    const val three = KeyEvent.KEYCODE_3
    const val four = KeyEvent.KEYCODE_4
    const val five = KeyEvent.KEYCODE_5
    const val six = KeyEvent.KEYCODE_6
    const val seven = KeyEvent.KEYCODE_7
    const val eight = KeyEvent.KEYCODE_8
    const val nine = KeyEvent.KEYCODE_9
    const val f_1 = KeyEvent.KEYCODE_F1
    const val f_2 = KeyEvent.KEYCODE_F2
    const val f_3 = KeyEvent.KEYCODE_F3
    const val f_4 = KeyEvent.KEYCODE_F4
    const val f_5 = KeyEvent.KEYCODE_F5
    const val f_6 = KeyEvent.KEYCODE_F6
    const val f_7 = KeyEvent.KEYCODE_F7
    const val f_8 = KeyEvent.KEYCODE_F8
    const val f_9 = KeyEvent.KEYCODE_F9
    const val f_10 = KeyEvent.KEYCODE_F10
    const val f_11 = KeyEvent.KEYCODE_F11
    const val f_12 = KeyEvent.KEYCODE_F12
    const val back_slash = KeyEvent.KEYCODE_BACKSLASH
    /**
     * back_space is KEYCODE_DEL, Android's backspace key, while delete below is
     * KEYCODE_FORWARD_DEL.
     */
    const val back_space = KeyEvent.KEYCODE_DEL
    const val caps = KeyEvent.KEYCODE_CAPS_LOCK
    const val comma = KeyEvent.KEYCODE_COMMA
    const val delete = KeyEvent.KEYCODE_FORWARD_DEL
    /**
     * These arrow keys share the DPAD codes, so they equal the gamepad direction codes in
     * CGConstant.
     */
    const val down = KeyEvent.KEYCODE_DPAD_DOWN
    /**
     * end and home are the MOVE_END and MOVE_HOME cursor keys, not the Android home button.
     */
    const val end = KeyEvent.KEYCODE_MOVE_END
    const val enter = KeyEvent.KEYCODE_ENTER
    const val equal = KeyEvent.KEYCODE_EQUALS
    const val esc = KeyEvent.KEYCODE_ESCAPE
    const val home = KeyEvent.KEYCODE_MOVE_HOME
    const val insert = KeyEvent.KEYCODE_INSERT
    const val left = KeyEvent.KEYCODE_DPAD_LEFT
    const val left_alt = KeyEvent.KEYCODE_ALT_LEFT
    const val left_ctrl = KeyEvent.KEYCODE_CTRL_LEFT
    const val left_shift = KeyEvent.KEYCODE_SHIFT_LEFT
    const val pagedown = KeyEvent.KEYCODE_PAGE_DOWN
    const val pageup = KeyEvent.KEYCODE_PAGE_UP
    /**
     * point is the period key, quote the apostrophe, and sub and equal the minus and equals keys.
     */
    const val point = KeyEvent.KEYCODE_PERIOD
    const val quote = KeyEvent.KEYCODE_APOSTROPHE
    const val right = KeyEvent.KEYCODE_DPAD_RIGHT
    const val right_alt = KeyEvent.KEYCODE_ALT_RIGHT
    const val right_ctrl = KeyEvent.KEYCODE_CTRL_RIGHT
    const val right_shift = KeyEvent.KEYCODE_SHIFT_RIGHT
    const val semi_colon = KeyEvent.KEYCODE_SEMICOLON
    const val slash = KeyEvent.KEYCODE_SLASH
    const val space = KeyEvent.KEYCODE_SPACE
    const val sub = KeyEvent.KEYCODE_MINUS
    const val tab = KeyEvent.KEYCODE_TAB
    const val up = KeyEvent.KEYCODE_DPAD_UP
    /**
     * F13 to F15 take fixed numbers rather than KeyEvent constants.
     */
    const val f_13 = 9013
    const val f_14 = 9014
    const val f_15 = 9015
    /**
     * A second set of arrow keys with fixed numbers, kept apart from the DPAD codes used by up,
     * left, down and right.
     */
    const val keyboard_up = 9021
    const val keyboard_left = 9022
    const val keyboard_down = 9023
    const val keyboard_right = 9024
    /**
     * The mouse buttons reuse controller input event codes, so they are not KeyEvent codes.
     */
    const val mouse_left = ZennoRioControllerInputEvent.MOUSE_LBUTTON
    const val mouse_right = ZennoRioControllerInputEvent.MOUSE_RBUTTON
    const val mouse_middle = ZennoRioControllerInputEvent.MOUSE_MBUTTON
}
