/*
 * Wraps one keyboard show or hide request as a Runnable. When run, it forwards to the shared
 * X4CGGameEngine operator.
 */
package com.zennorio.paas.engine.x4

internal class IMEStateChangedRunnable(
        private val isShown: Boolean,
        private val inputType: Int?,
        private val imeOptions: Int?,
        private val callback: ((Float) -> Unit)?
) : Runnable {
    override fun run() = if (isShown) {
        X4CGGameEngine.operator.showKeyboard(inputType, imeOptions, callback)
    } else {
        X4CGGameEngine.operator.hideKeyboard()
    }
}
