/*
 * Calls the team service held by ServiceRegistry against BackendStandIn, with
 * LinkPlayManager.mLinkPlayRoom as the state the calls read and write. The After hook sets it back
 * to null, so no room carries into the next test. One test seeds a room and checks that
 * requestTeamInfo sends its host and game and stores the answered title. The other opens a room
 * while none is held and checks the check request.
 */
package com.mobile.teammodule.service

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The game screen asks the registered team service for the room's info ("-1": the room the user is
 * in): the request names the room's host and game, and the server's answer updates the room.
 */
@RunWith(RobolectricTestRunner::class)
class TeamServiceImplTest {

    @get:Rule
    val app = StandInAppRule()

    @After
    fun leaveRoom() {
        LinkPlayManager.mLinkPlayRoom = null
    }

    @Test
    fun requestTeamInfoReadsTheCurrentRoomFromTheServer() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=info", """{"state":1,"room":{"rid":"r-1","uid":"host-1","gid":"g-1","title":"Evening race"}}""")
            // The title "old" makes the update from the answer visible.
            LinkPlayManager.mLinkPlayRoom = LinkPlayRoom().apply { rid = "r-1"; uid = "host-1"; gid = "g-1"; title = "old" }

            ServiceRegistry.mTeamService.requestTeamInfo("-1")
            waitUntil {
                // The answer is applied on the main looper, so it is drained on each poll.
                shadowOf(Looper.getMainLooper()).idle()
                LinkPlayManager.mLinkPlayRoom?.title == "Evening race"
            }

            // single also asserts that exactly one info request was made.
            val sent = backend.requests().single { it.query.contains("ac=info") }
            assertTrue(sent.body.contains("huid=host-1"))
            assertTrue(sent.body.contains("gid=g-1"))
            assertEquals("Evening race", ServiceRegistry.mTeamService.getRoomName())
        }
    }

    @Test
    fun anIdleUserOpeningARoomIsCheckedIntoItWithoutAChangeRoomPrompt() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=close", "\"\"")

            // The result callback is ignored; only the outgoing request is checked.
            ServiceRegistry.mTeamService.openLinkPlayRoom(LinkPlayRoom().apply { uid = "host-2"; gid = "g-2" }) { _, _, _ -> }
            waitUntil { backend.requests().any { it.query.contains("ac=check") } }

            val check = backend.requests().single { it.query.contains("ac=check") }
            assertTrue(check.body.contains("huid=host-2"))
            assertTrue(check.body.contains("gid=g-2"))
        }
    }
}
