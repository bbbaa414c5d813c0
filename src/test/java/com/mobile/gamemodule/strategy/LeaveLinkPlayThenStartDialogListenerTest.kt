/*
 * Runs LeaveLinkPlayThenStartDialogListener's right-button action while the room's game (gid 7) is
 * in play and another game (gid 9) is to start. useZennoRioManager answers every call on that
 * manager by recording the method's name, so the test can count stopGame calls, and the team
 * service records each notifyGameState call. The expected result is exactly one stopGame and no
 * room state.
 */
package com.mobile.gamemodule.strategy

import app.service.impl.TeamServiceStub
import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.useZennoRioManager
import com.mobile.basemodule.service.ITeamService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.gamemodule.entity.GameDetailRespEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starting another game over the link-play room's game: the room's game is stopped without telling
 * the room (the room is left for the other game).
 */
@RunWith(RobolectricTestRunner::class)
class LeaveLinkPlayThenStartDialogListenerTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * Captured when the test instance is created, before the test body replaces the service;
     * tearDown restores it.
     */
    private val previousTeam = ServiceRegistry.mTeamService

    @After
    fun tearDown() {
        ServiceRegistry.mTeamService = previousTeam
    }

    @Test
    fun theRoomsGameStopsWithoutTellingTheRoom() {
        val calls = mutableListOf<String>()
        useZennoRioManager { method, _ ->
            calls += method.name
            // Methods returning primitive boolean get false, since null cannot be unboxed to it;
            // every other call returns null.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
        val roomStates = mutableListOf<Int>()
        val team = object : ITeamService by TeamServiceStub() {
            // The room's game carries the same gid 7 as the game placed in GamePlayingManager
            // below.
            override fun getLinkPlayGame() = GameDetailRespEntity().apply { gid = "7"; otherId = "o-7" }
            override fun notifyGameState(state: Int, isZennoRio: Boolean) {
                roomStates += state
            }
        }
        ServiceRegistry.mTeamService = team
        BackendStandIn.start(8765).use {
            // the room's game in play
            GamePlayingManager.gameState.apply {
                gameDetail = GameDetailRespEntity().apply { gid = "7" }
                isLinkPlay = true
            }
            val manager = GameStartManager(startScreen(HostActivity::class.java).get())

            LeaveLinkPlayThenStartDialogListener(team, manager, GameDetailRespEntity().apply { gid = "9" }).onRight(null)

            assertEquals(listOf("stopGame"), calls.filter { it == "stopGame" })
            assertEquals(emptyList<Int>(), roomStates)
        }
    }
}
