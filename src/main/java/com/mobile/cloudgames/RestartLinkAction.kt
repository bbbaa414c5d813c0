/*
 * Singleton action that, when invoked, navigates to the link-play screen through Navigator.
 */
package com.mobile.cloudgames

import com.mobile.commonmodule.navigator.Navigator

internal object RestartLinkAction : () -> Unit {
    override fun invoke() {
        Navigator.getInstance().getMineNavigator().navigateToLinkPlay()
    }
}
