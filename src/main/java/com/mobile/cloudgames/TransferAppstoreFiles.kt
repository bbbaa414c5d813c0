/*
 * Suspending wrapper that hands the app-store file transfer to the registered app-store service.
 */
package com.mobile.cloudgames

import com.mobile.basemodule.service.ServiceRegistry

internal suspend fun transferAppstoreFiles() {
    ServiceRegistry.mAppStoreService.transferAppstoreFiles()
}
