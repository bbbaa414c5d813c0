/*
 * Sets EmulatorLinkPluginManager's static plugin class loader by reflection so the plugin counts
 * as loaded, then starts a type 10 game through GameStartManager's operator and checks the next
 * activity the application was asked to start. The finally block sets the field back to null so
 * later tests see no plugin loaded.
 */
package com.mobile.gamemodule.strategy.gamestart

import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import com.mobile.emulatorlinkmodule.plugin.EmulatorLinkPluginManager
import com.mobile.emulatorlinkmodule.ui.EmulatorLinkPlayingActivity
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import dalvik.system.BaseDexClassLoader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An emulator link game (type 10), once the link's plugin is loaded, starts on the emulator link's playing screen. */
@RunWith(RobolectricTestRunner::class)
class EmulatorLinkGameStartOperatorTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theGameOpensOnTheEmulatorLinksPlayingScreen() {
        // the plugin stands loaded, as after its download
        val loader = EmulatorLinkPluginManager::class.java.getDeclaredField("mPluginClassLoader").apply { isAccessible = true }
        // The null target works because the field is static; the loader has an empty dex path and
        // the test's class loader as its parent.
        loader.set(null, BaseDexClassLoader("", null, null, javaClass.classLoader))
        try {
            val manager = GameStartManager(startScreen(HostActivity::class.java).get())
            manager.initGameInfo(GameDetailRespEntity().apply { gid = "el3"; game_type = "10" })

            manager.mOperator!!.readyToStart(false)

            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(EmulatorLinkPlayingActivity::class.java.name, started?.component?.className)
            // The game's gid reaches the playing screen as the "id" extra.
            assertEquals("el3", started.getStringExtra("id"))
        } finally {
            loader.set(null, null)
        }
    }
}
