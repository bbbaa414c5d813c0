package com.mobile.gamemodule.entity

/**
 * This is true when any bit of mode is set in this value. For example, 0b101 with mode 0b100 gives
 * true, and mode 0 always gives false.
 */
fun Int.containsMode(@GameInterfaceMode.Val mode: Int) = (this and mode) != 0
