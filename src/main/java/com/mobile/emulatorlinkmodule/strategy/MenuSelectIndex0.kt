/*
 * Lambda that sends the Select button key event with index 0.
 */
package com.mobile.emulatorlinkmodule.strategy

import android.view.KeyEvent

private val MenuSelectIndex0 = {
    EmulatorLinkPlayManager.sendKeyEvent(0, KeyEvent.KEYCODE_BUTTON_SELECT)
}
