/*
 * Serves search-manager lookups for plugin activities. getSearchableInfo finds the activity
 * through PackageManagerService, asks the PluginResolver for that activity's package to resolve
 * it, and returns the result's package and class as a ComponentName. init only stores hostContext.
 */
package com.m4399.module_runtime.server.app

import core.FileHelper
import core.PluginPackageManager
import core.PluginResolver
import android.content.ComponentName
import android.content.Context
import android.content.pm.ActivityInfo
import com.m4399.module_runtime.server.pm.PackageManagerService

object SearchManagerService : ISearchManager.Stub(), PluginPackageManager {

    lateinit var hostContext: Context

    override fun init(context: Context) {
        this.hostContext = context
    }

    override fun getName(): String {
        // The service name comes from FileHelper.describe(this) rather than a literal.
        return FileHelper.describe(this)
    }

    override fun getSearchableInfo(componentName: ComponentName): ComponentName? {
        // Both numeric arguments are passed as 0.
        val activityInfo: ActivityInfo? = PackageManagerService.getActivityInfo(componentName, 0, 0)
        if (activityInfo != null) {
            val newInfo = PluginResolver.forPackage(activityInfo.packageName)
                    .resolveActivity(activityInfo, null)
            // Returns null when the activity is unknown or the resolver yields nothing.
            if (newInfo == null) {
                return null
            } else {
                return ComponentName(newInfo.packageName, newInfo.name)
            }
        }
        return null
    }

}
