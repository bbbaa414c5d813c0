/*
 * Bit test for mode values: 3.hasFlag(2) is true, while 1.hasFlag(2) is false.
 */
package com.mobile.emulatormodule.mame.strategy

fun Int.hasFlag(@MameInterfaceMode.Val mode: Int): Boolean {
    return (this and mode) != 0
}
