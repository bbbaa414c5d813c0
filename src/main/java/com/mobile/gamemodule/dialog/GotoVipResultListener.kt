/*
 * Reshows the exit dialog whatever result flag it receives.
 */
package com.mobile.gamemodule.dialog

class GotoVipResultListener(private val exitDialog: GameExitQueueDialog) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        exitDialog.show()
    }
}
