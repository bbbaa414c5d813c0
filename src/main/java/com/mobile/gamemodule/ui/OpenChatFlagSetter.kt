/*
 * Sets the shared Ref.BooleanRef to true on every invocation, whatever the argument.
 */
package com.mobile.gamemodule.ui

import kotlin.jvm.internal.Ref

internal class OpenChatFlagSetter(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        flag.element = true
    }
}
