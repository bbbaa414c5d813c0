package com.mobile.gamemodule.ui

import backend.startScreen
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.strategy.GameRestartHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/**
 * /game/restart waits for the cloud to start the game again: the restart start from the SDK
 * closes it at 100% and ends the restart.
 */
@RunWith(RobolectricTestRunner::class)
class GameRestartActivityTest {

    @After
    fun tearDown() {
        GamePlayingManager.gameState.gameDetail = null
    }

    @Test
    fun theRestartedGameClosesTheWaitingScreen() {
        GamePlayingManager.gameState.gameDetail = GameDetailRespEntity().apply { id = "7"; gid = "7" }
        GameRestartHelper.setRestarting(true)
        // In the background the screen still hears the start when it may draw over other apps.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = startScreen(GameRestartActivity::class.java).get()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)

        GamePlayingManager.observerDispatcher.dispatchStartFromSdk(restarting = true)

        assertTrue(activity.isFinishing)
        assertEquals(100, activity.binding!!.pbProgress.progress)
        assertFalse(GamePlayingManager.playingState().isRestarting())
    }
}
