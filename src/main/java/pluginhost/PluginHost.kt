package pluginhost

import android.content.Context
import com.blankj.utilcode.util.Utils

/** The program that hosts the plug-in runtime: this app. */
object PluginHost {
    val instance: PluginHost get() = this

    fun getHostContext(): Context = Utils.getApp()

    fun getHostPackageName(): String = getHostContext().packageName
}
