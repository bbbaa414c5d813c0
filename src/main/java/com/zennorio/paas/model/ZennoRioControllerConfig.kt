/*
 * Immutable controller settings: a mode from the companion constants (touch 0 by default, game pad
 * 1, custom 2), the enablePhys flag, and a custom string.
 */
package com.zennorio.paas.model

data class ZennoRioControllerConfig(
        val controllerMode: Int = MODE_DEFAULT_TOUCH,
        val enablePhys: Boolean = true,
        val customStr: String = "") {
    companion object {
        const val MODE_DEFAULT_TOUCH = 0
        const val MODE_DEFAULT_GAME_PAD = 1
        const val MODE_CUSTOM = 2
    }
}
