/*
 * A no-argument callback that opens the privacy revocation screen through the mine navigator.
 */
package com.mobile.minemodule.ui

import com.mobile.commonmodule.navigator.Navigator

object MineSettingOpenRevokePrivacyAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().toRevokePrivacy()
    }
}
