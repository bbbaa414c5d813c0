/*
 * Provides a no-argument callback that asks the main navigator to refresh when invoked.
 */
package com.mobile.commonmodule

import com.mobile.commonmodule.navigator.Navigator

object RouterActivityOnCreate12 : Function0<Unit> {
    override fun invoke(): Unit {
        Navigator.getInstance().mainNavigator().mainRefresh()
    }
}
