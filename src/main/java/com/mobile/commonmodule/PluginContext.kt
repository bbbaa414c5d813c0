package com.mobile.commonmodule

import android.content.Context
import android.content.ContextWrapper
import android.content.res.AssetManager
import android.content.res.Resources

/**
 * The host's context as a plug-in loaded from the apk at pluginPath sees it: resources and assets
 * come from that apk (the host's own while it can't be read).
 */
class PluginContext(base: Context, private val pluginPath: String) : ContextWrapper(base) {

    private val pluginResources: Resources by lazy {
        base.packageManager.getPackageArchiveInfo(pluginPath, 0)?.applicationInfo?.let {
            it.sourceDir = pluginPath
            it.publicSourceDir = pluginPath
            runCatching { base.packageManager.getResourcesForApplication(it) }.getOrNull()
        } ?: base.resources
    }

    override fun getResources(): Resources = pluginResources

    override fun getAssets(): AssetManager = pluginResources.assets
}
