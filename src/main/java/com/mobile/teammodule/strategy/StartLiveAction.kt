/*
 * Holds the four start-live flags so the operator's startLive can run later as a no-argument
 * action.
 */
package com.mobile.teammodule.strategy

internal class StartLiveAction(
    private val operator: LinkPlayOperator,
    private val isCancelBlock: Boolean,
    private val isActiveOpen: Boolean,
    private val showError: Boolean,
    private val checkMember: Boolean,
) : () -> Unit {

    override fun invoke() {
        operator.startLive(isCancelBlock, isActiveOpen, showError, checkMember)
    }
}
