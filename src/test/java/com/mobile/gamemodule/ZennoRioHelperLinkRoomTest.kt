package com.mobile.gamemodule

import backend.StandInAppRule
import backend.logIn
import com.google.gson.Gson
import com.mobile.commonmodule.cgsdkplugin.CZennoRioStateInfo
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A player who holds the control of a link-play room's game, away from the room while its live
 * stream is off, is taken back to the room the game was started from.
 */
@RunWith(RobolectricTestRunner::class)
class ZennoRioHelperLinkRoomTest {

    @get:Rule
    val app = StandInAppRule()

    @After
    fun leaveRoom() {
        LinkPlayManager.hasControl = false
        LinkPlayManager.mLinkPlayRoom = null
        LinkPlayManager.mStartGameInfo = null
    }

    @Test
    fun theControllerIsTakenBackToTheRoom() {
        logIn()
        LinkPlayManager.mLinkPlayRoom = Gson().fromJson("""{"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday run"}""", LinkPlayRoom::class.java)
        LinkPlayManager.mStartGameInfo = GameDetailRespEntity().apply { gid = "g-7"; otherId = "o-7" }
        LinkPlayManager.hasControl = true

        ZennoRioHelper.checkLinkPlayGameState(CZennoRioStateInfo(hostId = "host-7", controlUser = ZennoRioUtils.getAccountId()!!)) {}

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LinkPlayRoomActivity::class.java.name, intent.component?.className)
        // what the room screen's injector reads as its room
        assertEquals("r-7", intent.getParcelableExtra<LinkPlayRoom>("param")?.rid)
    }
}
