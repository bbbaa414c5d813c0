/*
 * Action that does nothing, for places that need a no-argument action.
 */
package com.mobile.teammodule.strategy

internal object RecycleControlNoop : () -> Unit {

    override fun invoke() {
    }
}
