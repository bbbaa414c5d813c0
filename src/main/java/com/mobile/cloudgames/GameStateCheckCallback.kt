/*
 * Ignores the boolean result and always runs deep-link handling, then the jump.
 */
package com.mobile.cloudgames

internal class GameStateCheckCallback(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.handlerDeepLink()
        activity.doJump()
    }
}
