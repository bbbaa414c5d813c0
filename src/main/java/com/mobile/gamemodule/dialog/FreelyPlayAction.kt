/*
 * Opens the game's free-play web page, but only if a callback exists and accepts the float-window
 * request.
 */
package com.mobile.gamemodule.dialog

import com.mobile.commonmodule.navigator.Navigator

class FreelyPlayAction(private val dialog: GameQueueDialog) : () -> Unit {
    override fun invoke() {
        val callback = dialog.mCallback
        if (callback != null && callback.requestShowFloatWindow(true, true)) {
            Navigator.instance.commonNavigator().openWeb(dialog.gameInfo?.freelyPlayUrl)
        }
    }
}
