package app.hotfix

import android.content.Context
import java.io.File

class ClassLoaderInjector : ClassLoaderStrategy {

    // 始终支持
    override fun isSupported() = true

    override fun loadClassLoader(app: Context, apkFile: File): ClassLoader {
        val strategies = listOf(
            NougatDexInjector(),
            DexElementsInjector(),
            HostClassLoaderInstaller(),
        )
        for (strategy in strategies) {
            if (strategy.isSupported()) {
                try {
                    val time = System.currentTimeMillis()
                    val compatClassLoader = strategy.loadClassLoader(app, apkFile)
                    val spend = System.currentTimeMillis() - time
                    if (isUsable(compatClassLoader).not()) continue
                    Logger.warn(
                        "ClassLoaderInjector",
                        "Inject ClassLoader by $strategy consume:${spend}ms, \n return $compatClassLoader"
                    )
                    return compatClassLoader
                } catch (e: Throwable) {
                    Logger.error("HotFixManager", "Inject ClassLoader error $strategy", e)
                }
            }
        }
        return app.classLoader
    }

    private fun isUsable(classLoader: ClassLoader): Boolean {
        return try {
            classLoader.loadClass("com.pm.api.DefaultAppManager")
            true
        } catch (e: Throwable) {
            false
        }
    }

}
