/*
 * Uninstalls a package only when VirtualGameManager reports it installed, then drops it from
 * installedPackages.
 */
package com.mobile.virtualmodule.utils

import com.pm.api.AppManagerHelper

internal suspend fun unInstallCoroutine(packageName: String) {
    if (VirtualGameManager.isInstalled(packageName)) {
        AppManagerHelper.INSTANCE.uninstall(packageName)
        VirtualGameManager.installedPackages.remove(packageName)
    }
}
