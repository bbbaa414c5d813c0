/*
 * A stateless no-argument callback whose invocation does nothing.
 */
package com.mobile.gamemodule.ui

private object EmptyChatCallback : () -> Unit {
    override fun invoke() = Unit
}
