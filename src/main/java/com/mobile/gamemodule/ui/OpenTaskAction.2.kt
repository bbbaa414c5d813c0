package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

internal object OpenTaskAction : (Boolean) -> Unit {
    /**
     * Ignores the result flag; always opens the task center.
     */
    override fun invoke(result: Boolean) {
        Navigator.instance.mineNavigator
                .openTaskCenter()
    }
}
