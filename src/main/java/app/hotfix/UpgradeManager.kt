package app.hotfix

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/**
 * Keeps the hot-fix plug-in's versions: the current one and a downloaded one that waits for the
 * next start, both in [sp]; files under filesDir/quhe/<version>/.
 */
class UpgradeManager(private val context: Context, private val sp: SharedPreferences) {

    fun getPluginFile(version: String): File = File(context.filesDir, "quhe/$version/plugin.apk")

    /** The version in use; the bundled one until an upgrade has been taken. */
    fun resolveConfig(): UpgradeConfig {
        val config = read("") ?: UpgradeConfig(version = BUNDLED_VERSION)
        if (config.path.isEmpty()) config.path = getPluginFile(config.version).path
        return config
    }

    /** Takes a waiting version in when its file is whole. */
    fun checkUpgrade() {
        val next = read(NEXT) ?: return
        val editor = sp.edit()
        if (File(next.path).md5() == next.md5) write(editor, "", next)
        NAMES.forEach { editor.remove(NEXT + it) }
        editor.commit()
    }

    /** Records [target] as the version the next start takes. */
    fun extractFromAsset(target: File, config: UpgradeConfig) {
        val editor = sp.edit()
        write(editor, NEXT, config.copy(path = target.path))
        editor.commit()
    }

    private fun read(prefix: String): UpgradeConfig? {
        val version = sp.getString(prefix + "version", null) ?: return null
        return UpgradeConfig(
            sp.getString(prefix + "pkg", "")!!, version, sp.getInt(prefix + "versionCode", 0),
            sp.getString(prefix + "md5", "")!!, sp.getString(prefix + "url", "")!!, sp.getString(prefix + "path", "")!!
        )
    }

    private fun write(editor: SharedPreferences.Editor, prefix: String, config: UpgradeConfig) {
        editor.putString(prefix + "pkg", config.pkg).putString(prefix + "version", config.version)
            .putInt(prefix + "versionCode", config.versionCode).putString(prefix + "md5", config.md5)
            .putString(prefix + "url", config.url).putString(prefix + "path", config.path)
    }

    private companion object {
        const val BUNDLED_VERSION = "2.0.573"
        const val NEXT = "next_"
        val NAMES = listOf("pkg", "version", "versionCode", "md5", "url", "path")
    }
}
