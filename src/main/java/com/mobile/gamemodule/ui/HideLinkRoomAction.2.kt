package com.mobile.gamemodule.ui

/**
 * Empty callback run after the link room is hidden.
 */
internal object HideLinkRoomAction : () -> Unit {
    /**
     * Body is empty; invoking it only satisfies the callback type.
     */
    override fun invoke() {

    }
}
