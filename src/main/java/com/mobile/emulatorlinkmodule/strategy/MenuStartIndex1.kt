/*
 * Lambda that sends the Start button key event with index 1.
 */
package com.mobile.emulatorlinkmodule.strategy

import android.view.KeyEvent

private val MenuStartIndex1 = {
    EmulatorLinkPlayManager.sendKeyEvent(1, KeyEvent.KEYCODE_BUTTON_START)
}
