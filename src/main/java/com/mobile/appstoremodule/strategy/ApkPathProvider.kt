/*
 * Supplies the download directory: the app's external files directory with an appended appstore
 * subfolder.
 */
package com.mobile.appstoremodule.strategy

import com.mobile.basemodule.service.ServiceRegistry

object ApkPathProvider : () -> String {

    override fun invoke(): String {
        return ServiceRegistry.mAppService.applicationContext.getExternalFilesDir(null)
            .toString() + "/appstore/"
    }
}
