/*
 * Passed as the login-check block: if the queue callback accepts the float-window request, opens
 * the VIP page and registers a listener that later reshows the exit dialog.
 */
package com.mobile.gamemodule.dialog

import com.mobile.commonmodule.navigator.Navigator

class GotoVipAction(
    private val gameQueueDialog: GameQueueDialog,
    private val exitDialog: GameExitQueueDialog,
) : () -> Unit {
    override fun invoke() {
        gameQueueDialog.mCallback?.apply {
            if (requestShowFloatWindow(true, true, GotoVipResultListener(exitDialog))) {
                Navigator.instance.commonNavigator().openVip()
            }
        }
    }
}
