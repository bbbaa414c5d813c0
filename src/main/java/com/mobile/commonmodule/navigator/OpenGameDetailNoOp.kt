/*
 * A shared callback that does nothing, for callers that need no follow-up action.
 */
package com.mobile.commonmodule.navigator

object OpenGameDetailNoOp : () -> Unit {
    override fun invoke() {

    }
}
