/*
 * Opens the user info page for the stored uid each time it is invoked.
 */
package com.mobile.socialmodule.utils

import com.mobile.commonmodule.navigator.Navigator

/**
 * 各种状态下的查看UID
 */
class RelationUidAction(private val uid: String) : () -> Unit {

    override fun invoke() {
        Navigator.instance.getMineNavigator().navigateToUserInfo(uid)
    }
}
