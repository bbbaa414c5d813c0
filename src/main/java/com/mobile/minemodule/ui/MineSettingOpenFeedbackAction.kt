/*
 * A no-argument callback that opens the feedback screen through the mine navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingOpenFeedbackAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().gotoFeedback()
    }
}
