/*
 * Loads and registers the installed plugins, then tells PluginManager that loading has finished.
 */
package com.m4399.module_runtime.server.pm

import common.PluginManager

object LoadAppsTask : Runnable {

    override fun run() {
        PackageManagerService.loadAllInstallApp()
        PluginManager.finishLoad()
    }
}
