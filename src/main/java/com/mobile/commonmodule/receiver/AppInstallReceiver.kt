package com.mobile.commonmodule.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mobile.basemodule.constant.AppEvents
import com.mobile.commonmodule.utils.AppInstallChecker
import org.simple.eventbus.EventBus

/**
 * Hands the system's package broadcasts to the pages as AppEvents.GAME_APP_INSTALL: a Bundle with
 * the package under "package_Name" and "type" 1 installed, 2 uninstalled, 3 updated. An update also
 * brings a removal and an add marked as replacing: those two are not passed on.
 */
class AppInstallReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        val replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)
        val type = when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> if (replacing) return else 1
            Intent.ACTION_PACKAGE_REMOVED -> if (replacing) return else 2
            Intent.ACTION_PACKAGE_REPLACED -> 3
            else -> return
        }
        AppInstallChecker.onPackageChanged(packageName)
        val bundle = Bundle()
        bundle.putString("package_Name", packageName)
        bundle.putInt("type", type)
        EventBus.getDefault().post(bundle, AppEvents.GAME_APP_INSTALL)
    }
}
