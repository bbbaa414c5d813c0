/*
 * A singleton function object that, when invoked, dispatches a live state change with both flags
 * false.
 */
package com.mobile.teammodule.presenter

import com.mobile.teammodule.strategy.LinkPlayManager

internal object StartLiveTimeoutRunnable : () -> Unit {

    override fun invoke() {
        LinkPlayManager.mSubject.dispatchLiveStateChange(false, false)
    }
}
