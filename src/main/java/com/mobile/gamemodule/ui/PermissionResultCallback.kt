/*
 * Passes whether the stored permission was granted to zennoRioManager, ignoring the second flag,
 * and does nothing while the manager is null.
 */
package com.mobile.gamemodule.ui

import com.mobile.gamemodule.ZennoRioHelper

private class PermissionResultCallback(private val permission: String) : (Boolean, Boolean) -> Unit {
    override fun invoke(granted: Boolean, p1: Boolean) {
        ZennoRioHelper.zennoRioManager?.onPermissionResult(permission, granted)
    }
}
