package app.hotfix

import android.content.Context
import android.os.Bundle

/** The upgrade calls AppManagerHelper makes; the work is done by [AppEnv]. */
object UpgradeEntry {

    fun startUpgradeCheck(context: Context) = AppEnv.startUpgradeCheck(context)

    fun setCachedDeviceId(udId: String) {
        AppEnv.cachedDeviceId = udId
    }

    fun configure(url: String, param: Bundle) = AppEnv.configure(url, param)
}
