/*
 * Tests how checkUpgrade treats a downloaded plug-in. The helper writes a file at the 2.1.0
 * plug-in path, records its config with a checksum shaped by the given function, and expects that
 * config back with the file's path. Each manager has its own preferences file, so the two cases
 * share no state.
 */
package app.hotfix

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpgradeManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun downloaded(manager: UpgradeManager, md5: (String) -> String): UpgradeConfig {
        val target = manager.getPluginFile("2.1.0").apply { parentFile!!.mkdirs(); writeText("plugin") }
        val config = UpgradeConfig("com.m4399.quhe", "2.1.0", 210, md5(target.md5()), "https://plugin.example/p.apk")
        manager.extractFromAsset(target, config)
        return config.copy(path = target.path)
    }

    @Test
    fun nextStartTakesAWholeDownloadAndDropsABrokenOne() {
        val whole = UpgradeManager(context, context.getSharedPreferences("whole", 0))
        val expected = downloaded(whole) { it }
        // Before any check the resolved version is 2.0.573, not the download's 2.1.0.
        assertEquals("2.0.573", whole.resolveConfig().version)
        whole.checkUpgrade()
        assertEquals(expected, whole.resolveConfig())

        val broken = UpgradeManager(context, context.getSharedPreferences("broken", 0))
        downloaded(broken) { "0" + it.drop(1) }
        broken.checkUpgrade()
        assertEquals("2.0.573", broken.resolveConfig().version)
        // A second check doesn't take the mismatched file either.
        broken.checkUpgrade()
        assertEquals("2.0.573", broken.resolveConfig().version)
    }
}
