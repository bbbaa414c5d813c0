/*
 * Opens the task screen through the mine navigator; the Boolean argument is ignored.
 */
package com.mobile.gamemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object OpenTaskAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Navigator.instance.mineNavigator.openTask()
    }
}
