/*
 * Listens to the floating countdown; only completion does anything beyond the interface defaults.
 */
package com.mobile.virtualmodule.utils

import com.mobile.commonmodule.widget.FloatingCountdownText

class CountdownCallback : FloatingCountdownText.FloatingCountdownCallback {

    override fun onClick() {
        super.onClick()
    }

    override fun onCounting(countdownTime: Long) {
        super.onCounting(countdownTime)
    }

    override fun onCountDone() {
        // Ends the countdown on the weakly held view, and is skipped if that view is already gone.
        VirtualFloatingManager.mWeakFloatingCountdownText?.get()?.finishCountdown(true)
    }
}
