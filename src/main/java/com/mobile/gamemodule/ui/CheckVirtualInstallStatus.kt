/*
 * Suspends while the registered virtual service checks its install status.
 */
package com.mobile.gamemodule.ui

import com.mobile.basemodule.service.ServiceRegistry

internal suspend fun checkVirtualInstallStatus() {
    ServiceRegistry.mVirtualService.checkInstallStatus()
}
