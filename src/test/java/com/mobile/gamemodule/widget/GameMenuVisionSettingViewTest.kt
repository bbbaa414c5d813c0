/*
 * Checks that GameMenuVisionSettingView reads the screen ratio from the shared GamePlayingManager
 * game state when it is built, and writes a picked ratio back into that same detail object. An app
 * service answering with the application context is installed first. Then a detail set to
 * SCREEN_16_9 is placed in the state before the view is constructed, so the 16:9 button must start
 * checked. Clicking 4:3 must turn the detail into SCREEN_4_3. The after-hook restores the service
 * and clears the detail, since both are shared.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import app.config.HostConfig
import app.urlconfig.UrlConfig
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.GameVideoSizeType
import com.mobile.gamemodule.strategy.GamePlayingManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The game menu's vision settings show the game's screen size and keep the size the player picks.
 */
@RunWith(RobolectricTestRunner::class)
class GameMenuVisionSettingViewTest {

    /**
     * Captured when the test instance is created, so tearDown can put the original service back.
     */
    private val previous = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        GamePlayingManager.gameState.gameDetail = null
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun showsTheScreenSizeAndKeepsThePickedOne() {
        // Installed before the view is built, so any service call during construction gets the
        // application context and zeros.
        ServiceRegistry.mAppService = object : IAppService {
            override fun getVersionCode() = 0
            override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
            override fun getNetworkType() = 0
            override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
        }
        val detail = GameDetailRespEntity().apply { screenRatio = GameVideoSizeType.SCREEN_16_9 }
        // Set before construction; the check right after building shows the view takes its initial
        // choice from this detail.
        GamePlayingManager.gameState.gameDetail = detail

        val view = GameMenuVisionSettingView(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        )
        assertTrue(view.findViewById<RadioButton>(R.id.rb_video_16_9).isChecked)

        view.findViewById<RadioButton>(R.id.rb_video_4_3).performClick()
        // The same detail object is asserted on, so the pick lands in the shared state's detail
        // itself.
        assertEquals(GameVideoSizeType.SCREEN_4_3, detail.screenRatio)
    }
}
