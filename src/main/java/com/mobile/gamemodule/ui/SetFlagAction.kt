/*
 * Sets the shared BooleanRef to true whatever argument it gets; the holder of that reference sees
 * the change.
 */
package com.mobile.gamemodule.ui

import kotlin.jvm.internal.Ref

class SetFlagAction(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        flag.element = true
    }
}
