/*
 * Fixed lookup tables for the key editor: seven-step size ladders, gamepad key labels, and icon,
 * direction and key-type names, plus two converters that turn a joystick direction into a stick
 * offset. Every table is built once, and each getter returns that same mutable instance, so
 * editing a returned list or SparseArray changes it for all callers. getJoystickDirectionValue
 * reads area bit flags, while createDirectionItem reads the codes 0 to 8 of
 * JOYSTICK_DIRECTION_CODE.
 */
package com.mobile.gamemodule.entity

import android.util.SparseArray
import android.view.KeyEvent

object GameKeyAdapterConfig {
    /**
     * Each ladder has seven steps; TEXT_SIZE is 8, 10, 12 … 20 and BUTTON_SIZE is 30, 40 … 90.
     */
    private val TEXT_SIZE = sequence(8, 2, 7)
    private val BUTTON_SIZE = sequence(30, 10, 7)
    private val SWITCH_SIZE = sequence(14, 5, 7)
    private val JOYSTICK_SIZE = sequence(100, 20, 7)
    private val BOTH_WAY_SIZE = sequence(140, 20, 7)
    private val JOYSTICK_CIRCLE_SIZE = sequence(30, 12, 7)
    private val DIRECTION_SIZE = sequence(90, 20, 7)

    /**
     * SparseArray keeps its entries sorted by key code, not by append order, so index i here is
     * not the label at index i of KEY_CODE_NAME.
     */
    private val KEY_CODE: SparseArray<String> = SparseArray<String>().apply {
        append(KeyEvent.KEYCODE_BUTTON_X, "X")
        append(KeyEvent.KEYCODE_BUTTON_A, "A")
        append(KeyEvent.KEYCODE_BUTTON_B, "B")
        append(KeyEvent.KEYCODE_BUTTON_Y, "Y")

        append(KeyEvent.KEYCODE_BUTTON_L1, "LB")
        append(KeyEvent.KEYCODE_BUTTON_R1, "RB")
        append(KeyEvent.KEYCODE_BUTTON_L2, "LT")
        append(KeyEvent.KEYCODE_BUTTON_R2, "RT")

        append(KeyEvent.KEYCODE_BUTTON_SELECT, "SELECT")
        append(KeyEvent.KEYCODE_BUTTON_START, "START")

        append(KeyEvent.KEYCODE_BUTTON_THUMBL, "LS")
        append(KeyEvent.KEYCODE_BUTTON_THUMBR, "RS")

        append(KeyEvent.KEYCODE_DPAD_LEFT, "LEFT")
        append(KeyEvent.KEYCODE_DPAD_UP, "UP")
        append(KeyEvent.KEYCODE_DPAD_RIGHT, "RIGHT")
        append(KeyEvent.KEYCODE_DPAD_DOWN, "DOWN")
    }

    private val KEY_CODE_NAME: ArrayList<String> = arrayListOf(
        "X", "A", "B", "Y",
        "LB", "RB", "LT", "RT",
        "SELECT", "START",
        "LS", "RS",
        "LEFT", "UP", "RIGHT", "DOWN",
    )

    private val KEY_ICON: ArrayList<String> = arrayListOf(
        "圆形", "长方形", "椭圆", "正方形",
    )

    private val MOUSE_ICON: ArrayList<String> = arrayListOf(
        "左键", "右键"
    )

    private val DIRECTION_NAME: ArrayList<String> = arrayListOf(
        "上", "左", "下", "右",
    )

    /**
     * Code 0 resets the stick; 1 to 8 are up, down, left, right and then the four diagonals,
     * matching createDirectionItem.
     */
    private val JOYSTICK_DIRECTION_CODE = SparseArray<String>().apply {
        append(0, "摇杆复位")
        append(1, "摇杆上")
        append(2, "摇杆下")
        append(3, "摇杆左")
        append(4, "摇杆右")
        append(5, "摇杆上左")
        append(6, "摇杆上右")
        append(7, "摇杆下左")
        append(8, "摇杆下右")
    }

    /**
     * Left comes before down here, so position 2 holds left while code 2 means down; look up a
     * code's name through the SparseArray.
     */
    private val JOYSTICK_DIRECTION_NAME = arrayListOf(
        "摇杆复位", "摇杆上", "摇杆左", "摇杆下", "摇杆右", "摇杆上左", "摇杆上右", "摇杆下左", "摇杆下右"
    )

    private val KEY_TYPE_NAME: ArrayList<String> = arrayListOf(
        "手柄按钮",
        "摇杆",
        "手柄四键",
        "键盘按钮",
        "键盘四键",
        "滑鼠鼠标",
        "触控鼠标",
        "隐藏开关",
        "双向按钮",
        "鼠标滚轮",
        "切换按键",
        "左右键",
        "手柄连招",
        "键盘连招",
    )
    private val ADAPTIVE_TYPE_NAME: ArrayList<String> = arrayListOf()

    const val MAX_COUNT = 7

    // areaState combines direction flags: 2 up, 4 right, 8 down, 16 left
    fun getJoystickDirectionValue(areaState: Int): FloatArray = when (areaState) {
        // Only single flags and adjacent pairs match: 6 is up plus right, 12 down plus right, 18
        // up plus left, 24 down plus left; 0, opposing pairs such as 10, and three flags give
        // center.
        2 -> JoystickDirection.VALUE_UP
        4 -> JoystickDirection.VALUE_RIGHT
        6 -> JoystickDirection.VALUE_UP_RIGHT
        8 -> JoystickDirection.VALUE_DOWN
        12 -> JoystickDirection.VALUE_DOWN_RIGHT
        16 -> JoystickDirection.VALUE_LEFT
        18 -> JoystickDirection.VALUE_UP_LEFT
        24 -> JoystickDirection.VALUE_DOWN_LEFT
        else -> JoystickDirection.VALUE_CENTER
    }

    /**
     * Arithmetic run of num values from init with step inc, e.g. sequence(14, 5, 7) gives 14, 19 …
     * 44; num below 1 gives an empty list.
     */
    private fun sequence(init: Int, inc: Int, num: Int): ArrayList<Int> = ArrayList<Int>().apply {
        (1..num).forEach {
            add(init + inc * (it - 1))
        }
    }

    fun getAdaptiveTypeName(): ArrayList<String> = ADAPTIVE_TYPE_NAME
    fun getBothWaySize(): ArrayList<Int> = BOTH_WAY_SIZE
    fun getButtonSize(): ArrayList<Int> = BUTTON_SIZE
    fun getDirectionName(): ArrayList<String> = DIRECTION_NAME
    fun getDirectionSize(): ArrayList<Int> = DIRECTION_SIZE
    fun getJoystickCircleSize(): ArrayList<Int> = JOYSTICK_CIRCLE_SIZE
    fun getJoystickDirectionCode(): SparseArray<String> = JOYSTICK_DIRECTION_CODE
    fun getJoystickDirectionName(): ArrayList<String> = JOYSTICK_DIRECTION_NAME
    fun getJoystickSize(): ArrayList<Int> = JOYSTICK_SIZE

    /**
     * x and y are the first two entries of the chosen direction array; codes outside 1 to 8 give
     * center.
     */
    fun createDirectionItem(direction: Int): ComboItemInfo = ComboItemInfo().apply {
        this.code = CGGamePadInputEvent.getCgGamepadLeftStick()
        this.event = 2
        this.duration = -1
        this.tag = direction
        (when (direction) {
            1 -> JoystickDirection.VALUE_UP
            2 -> JoystickDirection.VALUE_DOWN
            3 -> JoystickDirection.VALUE_LEFT
            4 -> JoystickDirection.VALUE_RIGHT
            5 -> JoystickDirection.VALUE_UP_LEFT
            6 -> JoystickDirection.VALUE_UP_RIGHT
            7 -> JoystickDirection.VALUE_DOWN_LEFT
            8 -> JoystickDirection.VALUE_DOWN_RIGHT
            else -> JoystickDirection.VALUE_CENTER
        }).also {
            this.x = it[0]
            this.y = it[1]
        }
    }


    fun getKeyCode(): SparseArray<String> = KEY_CODE
    fun getKeyCodeName(): ArrayList<String> = KEY_CODE_NAME
    fun getKeyIcon(): ArrayList<String> = KEY_ICON
    fun getKeyTypeName(): ArrayList<String> = KEY_TYPE_NAME
    fun getMouseIcon(): ArrayList<String> = MOUSE_ICON
    fun getSwitchSize(): ArrayList<Int> = SWITCH_SIZE
    fun getTextSize(): ArrayList<Int> = TEXT_SIZE
}
