package com.zennorio.paas

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.gamemodule.ZennoRioHelper
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.ui.GameDetailActivity
import com.mobile.gamemodule.ui.GamePlayingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder

/**
 * A game started from its detail screen: once the server lets it start, the start flow prepares it
 * through the cloud-game layer on the backend stand-in, on the engine the prepare answer names, and
 * plays it there, or ends with the layer's error. The prepared call stops at its queue-enter report,
 * encrypted with the native key the JVM can't load (README): the test hands on from there.
 */
@RunWith(RobolectricTestRunner::class)
class GameStartPrepareTest {

    @get:Rule
    val app = StandInAppRule()

    private fun startFromDetail(backend: BackendStandIn, prepareAnswer: String) {
        backend.answer("/?r=api&m=game&ac=info&v=2.0.0", """{"id":"101","gid":"101","game_id":"p1","title":"Star Racer","game_type":"3"}""")
        backend.answer("/?r=api&m=infoPop&ac=list&v=2.0.0", """{"play":"1"}""")
        backend.answer("/?r=api&m=game&ac=startGameInfoV1&v=2.0.0", "{}")
        backend.answer("/?r=api&m=game&ac=gameStart&v=2.0.0", """{"queue_num":0,"queue_type":"2"}""")
        backend.answer("cg/game/prepare", prepareAnswer)
        backend.answer("cg/multiplay/join", """{"status":1}""")
        backend.answer("cg/user/sign", "\"signed\"")
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val controller = Robolectric.buildActivity(GameDetailActivity::class.java, Intent(application, GameDetailActivity::class.java).putExtra("game_item_id", "101"))
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // A first visit is reported encrypted with a native key the JVM can't load (README).
        GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }.set(controller.get(), GameDetailRespEntity())
        val binding = controller.setup().get().binding!!
        waitUntil { binding.gameIvDetailGameChName.text.toString() == "Star Racer" }
        binding.gameTvDetailGamePlay.performClick()
    }

    /** Hands on from the prepared call's queue-enter report (native key) to the playing screen the start enters. */
    private fun enterPlayingScreen(): GamePlayingActivity {
        val application = RuntimeEnvironment.getApplication()
        while (shadowOf(application).nextStartedActivity != null) continue
        GamePlayingManager.observerDispatcher.dispatchStartFromSdk()
        val play = shadowOf(application).nextStartedActivity
        assertEquals(GamePlayingActivity::class.java.name, play.component?.className)
        val screen = Robolectric.buildActivity(GamePlayingActivity::class.java, play)
        screen.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        runCatching { screen.setup() } // its start record is encrypted with the native key
        return screen.get()
    }

    private fun BackendStandIn.decoded(path: String) = requests().filter { it.path == path }.map { URLDecoder.decode(it.body, "UTF-8") }

    @Test
    fun theStartPreparesTheGameOnTheEngineThePrepareAnswerNames() {
        BackendStandIn.start(8765).use { backend ->
            startFromDetail(backend, """{"status":1,"gameInfo":{"gid":"p1","osdkInfo":{"type":7,"bid":"b1","gameId":"xf1"}}}""")
            // The start flow marks the game preparing before it prepares; the engine's prepared call ends that.
            waitUntil { backend.decoded("/cg/game/prepare").isNotEmpty() && !GamePlayingManager.gameState.isPreparing }

            val prepare = backend.decoded("/cg/game/prepare")
            assertTrue(prepare.toString(), prepare.any { it.contains("\"gid\":\"p1\"") && it.contains("\"level\":1") })
            assertEquals(7, ZennoRioHelper.zennoRioManager?.getEngineType())
            assertFalse(GamePlayingManager.gameState.isPreparing)

            // The prepared call goes on after its queue-enter report (native key): from there the start
            // enters the playing screen, which streams the game on the Xf stand-in.
            val content = enterPlayingScreen().getGameContentView()
            waitUntil { content.childCount > 0 }
            assertEquals(1, content.childCount)
            assertEquals(2, GamePlayingManager.gameState.playState)
            ZennoRioHelper.stopGame()
        }
    }

    @Test
    fun withLoggingOffTheServerStillChecksTheAccountBeforePlay() {
        AppLogger.instance.setEnabled(false)
        try {
            BackendStandIn.start(8765).use { backend ->
                startFromDetail(backend, """{"status":1,"gameInfo":{"gid":"p1","osdkInfo":{"type":7,"bid":"b1","gameId":"xf1"}}}""")
                backend.answerStatus("cg/multiplay/join", 0, "no account")
                waitUntil { backend.decoded("/cg/game/prepare").isNotEmpty() && !GamePlayingManager.gameState.isPreparing }
                val screen = enterPlayingScreen()
                waitUntil { backend.decoded("/cg/multiplay/join").isNotEmpty() }
                repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

                assertTrue(backend.decoded("/cg/multiplay/join").isNotEmpty())
                assertEquals(0, screen.getGameContentView().childCount)
                ZennoRioHelper.stopGame()
            }
        } finally {
            AppLogger.instance.setEnabled(true)
        }
    }

    @Test
    fun aFailedPrepareEndsTheStartWithTheLayersError() {
        BackendStandIn.start(8765).use { backend ->
            startFromDetail(backend, """{"status":3}""")
            val failed = ErrorCodeHolder.instance.current().second
            // The app's toasts show their text in a view of their own.
            val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
            waitUntil { toast() == failed }

            assertEquals(failed, toast())
            assertFalse(GamePlayingManager.gameState.isPreparing)
        }
    }
}
