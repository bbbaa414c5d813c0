/*
 * Latches the shared flag to true on any true report; false never clears it.
 */
package com.mobile.gamemodule.dialog

import kotlin.jvm.internal.Ref

class BooleanChangeListener(private val change: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        if (changed) {
            change.element = true
        }
    }
}
