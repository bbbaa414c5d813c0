package com.mobile.gamemodule.ui

/**
 * A shared singleton, so passing it allocates nothing per call.
 */
object HideLinkRoomAction : () -> Unit {
    override fun invoke() {
        // Nothing to do once the link room is hidden
    }
}
