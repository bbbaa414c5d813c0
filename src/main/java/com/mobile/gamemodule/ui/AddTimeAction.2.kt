package com.mobile.gamemodule.ui

import com.mobile.commonmodule.utils.PayUtils

internal object AddTimeAction : (Boolean) -> Unit {
    /**
     * Ignores the result flag and always refreshes pay state with both flags true.
     */
    override fun invoke(result: Boolean) {
        PayUtils.refreshPayState(true, true)
    }
}
