package app.hotfix

import android.content.Context
import java.io.File

/**
 * Stand-in: injecting a downloaded dex into the platform's class loader needs a device's runtime,
 * so this strategy is never supported here and ClassLoaderInjector goes on to the next one.
 */
class NougatDexInjector : ClassLoaderStrategy {
    override fun isSupported() = false

    override fun loadClassLoader(app: Context, apkFile: File): ClassLoader = app.classLoader
}

/** Stand-in, as [NougatDexInjector]: the dex-elements injection needs a device's runtime. */
class DexElementsInjector : ClassLoaderStrategy {
    override fun isSupported() = false

    override fun loadClassLoader(app: Context, apkFile: File): ClassLoader = app.classLoader
}
