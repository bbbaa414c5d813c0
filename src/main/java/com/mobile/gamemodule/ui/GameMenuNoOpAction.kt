/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.mobile.gamemodule.ui

internal object GameMenuNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
