/*
 * Drives the shared GamePlayingManager singleton through one link-play game's life and checks two
 * outcomes: what exitGame sends to the local backend on port 8765, and which game states reach the
 * room through ITeamService.notifyGameState. setUp swaps the registered team service for one that
 * records those states, and tearDown puts the previous one back so other tests keep theirs.
 * playLinkGame writes the game state the manager reads, and the test then exits twice, once with
 * room notification turned off and once without touching it.
 */
package com.mobile.gamemodule.strategy

import android.os.Looper
import app.service.impl.TeamServiceStub
import backend.BackendStandIn
import backend.StandInAppRule
import com.mobile.basemodule.service.ITeamService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The link-play room ends the game: the exit of a started game reaches the server with the room's
 * message type, and the room is told the game ended only when it didn't end it itself.
 */
@RunWith(RobolectricTestRunner::class)
class GamePlayingManagerRoomTest {

    @get:Rule
    val app = StandInAppRule()

    private val roomStates = mutableListOf<Int>()
    private lateinit var previousTeam: ITeamService

    @Before
    fun setUp() {
        previousTeam = ServiceRegistry.mTeamService
        // Delegation to TeamServiceStub keeps every other member as the stub has it; only
        // notifyGameState is overridden, appending each state in call order.
        ServiceRegistry.mTeamService = object : ITeamService by TeamServiceStub() {
            override fun notifyGameState(state: Int, isZennoRio: Boolean) {
                roomStates += state
            }
        }
    }

    @After
    fun tearDown() {
        ServiceRegistry.mTeamService = previousTeam
    }

    /**
     * Play state 2 with an active play controller is what the helper then reports as emulator
     * playing; the caller's isPreparing flag switches it to preparing.
     */
    private fun playLinkGame(gid: String) = GamePlayingManager.gameState.apply {
        gameDetail = GameDetailRespEntity().apply { this.gid = gid }
        playState = 2
        isLinkPlay = true
        GamePlayingManager.playController.setActive(true)
    }

    @Test
    fun theRoomEndsTheGame() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=game&ac=exitGame", "\"\"")
            val status = GamePlayingManager.getPlayingInfoHelper()
            playLinkGame("7").isPreparing = true
            assertTrue(status.isEmulatorPreparing())
            playLinkGame("7").isPreparing = false
            assertTrue(status.isEmulatorPlaying())

            // With room notification off, the exit below must leave roomStates empty; the second
            // exit, made without this call, is expected to report state 0 exactly once.
            GamePlayingManager.getLinkPlayHelper().setNotifyRoom(false)
            GamePlayingManager.exitGame(exitType = 23)

            assertFalse(status.isEmulatorPlaying())
            assertEquals(emptyList<Int>(), roomStates)
            // The exit request does not arrive within the call itself, so the main looper is idled
            // and the backend polled up to 400 times, 5 ms apart (about two seconds), until it has
            // seen the request.
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (backend.requests().any { it.query.contains("ac=exitGame") }) break
                Thread.sleep(5)
            }
            val exit = backend.requests().first { it.query.contains("ac=exitGame") }
            assertTrue(exit.body, exit.body.contains("gid=7") && exit.body.contains("socketType=23"))

            playLinkGame("8")
            GamePlayingManager.exitGame()
            assertEquals(listOf(0), roomStates)
        }
    }
}
