/*
 * Opens a link-play room by its router path, with a room whose socket URL points at a local
 * MockWebServer, and follows the clicks from seat to member card to homepage. BackendStandIn
 * serves the canned folder plus answers for the room info and for u-2's user info. Each screen is
 * started by hand from the intent the previous step recorded on the shadow application, and each
 * wait comes before the assertions that depend on asynchronously bound views. The After hook
 * leaves the room and shuts the socket server down, so the next test starts outside any room.
 */
package com.mobile.teammodule.dialog

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.acceptRoomSocket
import backend.leaveTestRoom
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.mobile.minemodule.ui.MineHomePageActivity
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.ui.LinkPlayRoomActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * In a link-play room, a member's seat opens the member's card (team_dialog_userinfo) with what the
 * room serves for them, the lifelong effect of a lifelong member whose effect is on among it; the
 * card's avatar opens the member's homepage, which shows the served profile: for a user in the
 * viewer's blacklist, the blacklist tips in place of the played games.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMemberCardTest {

    @get:Rule
    val app = StandInAppRule()

    private val socketServer = MockWebServer()

    @After
    fun leaveRoom() {
        leaveTestRoom()
        socketServer.shutdown()
    }

    @Test
    fun aMembersSeatShowsTheirCardWhoseAvatarOpensTheirHomepage() {
        // Registered before the room opens, so the room's socket connection to socketServer is
        // accepted.
        acceptRoomSocket(socketServer)
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            // Seat 1 is u-2 with level 12 and both eternal_star and effects_status set to 1, which
            // the card checks rely on.
            backend.answer("/?m=gameJoint&ac=info", """{"state":1,"room":{"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday run"},
                "controllers":[{"position":0,"user_info":{"uid":"host-7","nickname":"Cap"}},
                {"position":1,"user_info":{"uid":"u-2","nickname":"Wing","level":"12","eternal_star":"1","effects_status":"1"}}]}""")
            backend.answer("/?m=user&ac=getUserInfoV1&uid=u-2", """{"uid":"u-2","nickname":"Wing","sign":"Up for a late run",
                "is_black":"1","black_msg":["You moved Wing to your blacklist"]}""")
            val application = RuntimeEnvironment.getApplication()
            val room = Gson().fromJson(
                """{"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday run","room_url":"ws://${socketServer.hostName}:${socketServer.port}/room"}""",
                LinkPlayRoom::class.java
            )
            // Navigating through the router records the start intent on the shadow application;
            // the next line starts the screen from it.
            ARouter.getInstance().build("/team/link_play_room").withParcelable("param", room).navigation(application)
            val roomScreen = startScreen(LinkPlayRoomActivity::class.java, shadowOf(application).nextStartedActivity).get()
            // Moves the main looper's clock on by 50 ms so work the room posts with a delay runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val seats = roomScreen.findViewById<RecyclerView>(R.id.rv_seat)
            waitUntil { seats.findViewHolderForAdapterPosition(1)?.let { texts(it.itemView).contains("Wing") } == true }

            seats.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val card = ShadowDialog.getLatestDialog().window!!.decorView
            // The level text is matched exactly, trailing space included: level "12" reads "Lv.12
            // ".
            assertTrue(texts(card).toString(), texts(card).containsAll(listOf("Wing", "Lv.12 ")))
            assertEquals(View.VISIBLE, card.findViewById<View>(R.id.team_dialog_userinfo_lifelong_big_animation).visibility)

            card.findViewById<View>(R.id.team_dialog_userinfo_iv_avatar).performClick()
            val opened = shadowOf(application).nextStartedActivity
            assertEquals(MineHomePageActivity::class.java.name, opened.component?.className)
            val homepage = startScreen(MineHomePageActivity::class.java, opened).get().window.decorView
            waitUntil { texts(homepage).contains("Up for a late run") }
            assertTrue(texts(homepage).toString(), texts(homepage).containsAll(listOf("Wing", "Up for a late run")))
            // endsWith, since the text view holding the black_msg line may carry text before it.
            assertTrue(texts(homepage).toString(), texts(homepage).any { it.endsWith("You moved Wing to your blacklist") })
            // With is_black "1" the played-games list is hidden.
            assertEquals(View.GONE, homepage.findViewById<View>(com.mobile.minemodule.R.id.mine_rcv_homepage_already_list).visibility)
        }
    }
}
