package app.hotfix

import android.content.Context

/** Stand-in for the host program's own say over upgrades: the host here never holds one back. */
object PluginHost {
    fun shouldSkipUpgrade(context: Context): Boolean = false
}
