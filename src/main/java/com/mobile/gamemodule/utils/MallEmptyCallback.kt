/*
 * Stateless shared no-op for places needing a parameterless callback.
 */
package com.mobile.gamemodule.utils

internal object MallEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
