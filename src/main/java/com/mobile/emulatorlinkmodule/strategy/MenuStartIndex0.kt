/*
 * Lambda that sends the Start button key event with index 0.
 */
package com.mobile.emulatorlinkmodule.strategy

import android.view.KeyEvent

private val MenuStartIndex0 = {
    EmulatorLinkPlayManager.sendKeyEvent(0, KeyEvent.KEYCODE_BUTTON_START)
}
