package app.hotfix

import android.content.Context
import java.io.File

interface ClassLoaderStrategy {

    /***
     * 将熱修复Apk加载到ClassLoader.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun loadClassLoader(app: Context, apkFile: File): ClassLoader

    /***
     * 检查策略是否可用
     */
    fun isSupported(): Boolean
}
