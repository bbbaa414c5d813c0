/*
 * Exposes two fixed gamepad stick identifiers, left and right, through getter functions.
 */
package com.mobile.gamemodule.entity

object CGGamePadInputEvent {
    private const val CG_GAMEPAD_LEFT_STICK = 0x2007
    private const val CG_GAMEPAD_RIGHT_STICK = 0x2008

    fun getCgGamepadLeftStick(): Int {
        return CG_GAMEPAD_LEFT_STICK
    }

    fun getCgGamepadRightStick(): Int {
        return CG_GAMEPAD_RIGHT_STICK
    }
}
