/*
 * Supplies a Boolean callback that ignores its argument and does nothing, for callers that require
 * one.
 */
package com.mobile.findmodule.ui

internal object BooleanNoOpHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
