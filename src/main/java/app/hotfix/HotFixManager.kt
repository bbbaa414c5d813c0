package app.hotfix

import android.content.Context
import com.m4399.hotfix.utils.reflect.hiddenapi.HiddenApi
import java.io.File
import java.io.FileNotFoundException

object HotFixManager {

    const val TAG = "HotFixManager"

    @Volatile
    var initialized = false // 标识是否初始化成功

    private var runtimeClassLoader: ClassLoader = HotFixManager::class.java.classLoader.parent

    // 初始化入口
    @Synchronized
    fun init(context: Context, hostPackageName: String, shellPackageName: String) {
        // 避免重复初始化
        if (initialized) return
        try {
            val start = System.currentTimeMillis()
            val file = AppEnv.initialize(context)
            Logger.warn(TAG, "UpgradeManager.check() ${System.currentTimeMillis() - start}ms, $file ")
            if (!file.exists()) {
                throw FileNotFoundException("dex file $file not exits")
            }
            HiddenApi.exempt(context)
            val start2 = System.currentTimeMillis()
            // 完成插件类加载器的加载
            runtimeClassLoader = ClassLoaderInjector().loadClassLoader(context, file)
            Logger.warn(TAG, "hotFix end duration ${System.currentTimeMillis() - start2}ms")
            initialized = true
            if (!AppEnv.isTrustedProcess(context)) {
                Logger.shutdown()
            }
        } catch (e: Throwable) {
            Logger.error(TAG, "hotFix init error", e)
        }
    }

    fun loadClass(className: String): Class<*> {
        return runtimeClassLoader.loadClass(className)
    }

}
