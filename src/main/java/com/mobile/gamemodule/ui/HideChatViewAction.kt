package com.mobile.gamemodule.ui

/**
 * Empty callback run after the chat view is hidden.
 */
internal object HideChatViewAction : () -> Unit {
    /**
     * Body is empty, so invoking it has no side effects.
     */
    override fun invoke() {

    }
}
