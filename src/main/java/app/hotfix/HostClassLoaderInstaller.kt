/*
 * Reflectively replaces the parent field of the app's class loader with a DelegateClassLoader
 * built from the APK path and the "lib" directory beside it, then returns the new parent.
 */
package app.hotfix

import android.content.Context
import java.io.File

class HostClassLoaderInstaller : ClassLoaderStrategy {

    override fun isSupported(): Boolean = true

    override fun loadClassLoader(app: Context, apkFile: File): ClassLoader {
        val hostClassLoader = app.classLoader
        val delegateClassLoader = DelegateClassLoader(hostClassLoader, apkFile.absolutePath, "${apkFile.parent}/lib")
        ReflectUtil.setField(hostClassLoader, "parent", delegateClassLoader)
        return hostClassLoader.parent
    }
}
