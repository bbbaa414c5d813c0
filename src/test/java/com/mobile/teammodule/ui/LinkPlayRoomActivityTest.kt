package com.mobile.teammodule.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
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
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveEntity
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
import com.mobile.teammodule.strategy.LinkPlayManager
import okhttp3.WebSocket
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
 * A link-play room opened by its route connects to its room socket, lists the members the server
 * names for it and shows a chat message that arrives over the socket. A live room shows its live
 * view, with the like button and count of a room whose like activity is on, and the live view's
 * settings button opens the live settings with the live volume and without the host's block-screen
 * switch. The manage menu's cloud-archive entry asks whether the room game's archive can be read.
 */
@RunWith(RobolectricTestRunner::class)
class LinkPlayRoomActivityTest {

    @get:Rule
    val app = StandInAppRule()

    private val socketServer = MockWebServer()

    @Volatile
    private var roomSocket: WebSocket? = null

    @After
    fun leaveRoom() {
        leaveTestRoom()
        socketServer.shutdown()
    }

    /** Opens the room "Friday run" by its route and lets it connect its socket. */
    private fun openRoom(): LinkPlayRoomActivity {
        val room = Gson().fromJson(
            """{"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday run","room_url":"ws://${socketServer.hostName}:${socketServer.port}/room"}""",
            LinkPlayRoom::class.java
        )

        // the router keeps the application it was set up with (the JVM's first test's): this
        // test's application is handed to it
        val application = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/team/link_play_room").withParcelable("param", room).navigation(application)
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(LinkPlayRoomActivity::class.java.name, intent.component?.className)
        val screen = startScreen(LinkPlayRoomActivity::class.java, intent).get()
        // the room connects its socket 50 ms after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return screen
    }

    @Test
    fun listsTheMembersAndShowsAMessageFromTheSocket() {
        acceptRoomSocket(socketServer) { roomSocket = it }
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val root = openRoom().window.decorView

            waitUntil { texts(root).containsAll(listOf("Cap", "Wing")) }
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Cap", "Wing")))

            waitUntil { roomSocket != null }
            roomSocket!!.send("""{"type":0,"id":"m-1","content":{"rid":"r-7","msg":"ready when you are","user_info":{"uid":"u-2","nickname":"Wing"}}}""")
            val shown = { texts(root).any { it.endsWith("ready when you are") } }
            waitUntil(shown)
            assertTrue(texts(root).toString(), shown())
        }
    }

    @Test
    fun aLiveRoomShowsItsLikeCountAndItsLiveSettings() {
        acceptRoomSocket(socketServer)
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val live = """"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday live","room_type":3,"activity_like_enable":1,"activity_like_count":"128""""
            backend.answer("/?m=gameJoint&ac=info", """{"state":1,"room":{$live},"controllers":[{"position":0,"user_info":{"uid":"host-7","nickname":"Cap"}}]}""")
            val room = Gson().fromJson("""{$live,"room_url":"ws://${socketServer.hostName}:${socketServer.port}/room"}""", LinkPlayRoom::class.java)
            val application = RuntimeEnvironment.getApplication()
            ARouter.getInstance().build("/team/link_play_room").withParcelable("param", room).navigation(application)
            val screen = startScreen(LinkPlayRoomActivity::class.java, shadowOf(application).nextStartedActivity).get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val count = { screen.findViewById<TextView>(R.id.team_tv_link_play_hot) }
            // the room info asked once the socket is open comes in before the settings are opened
            waitUntil { count()?.text?.toString() == "128" && LinkPlayManager.mLinkPlayRoom?.controllers?.isNotEmpty() == true }

            assertEquals("128", count()!!.text.toString())
            assertEquals(View.VISIBLE, count()!!.visibility)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.game_iv_link_support).visibility)
            assertEquals(View.GONE, screen.findViewById<View>(R.id.game_tv_live_play_watch_tip_text).visibility)

            screen.findViewById<View>(R.id.game_iv_live_settings).performClick()
            val settings = screen.window.decorView
            waitUntil { settings.findViewById<View>(R.id.live_sb_operate_video) != null }
            assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.live_sb_operate_video).visibility)
            assertEquals(View.GONE, settings.findViewById<View>(R.id.game_iv_live_operate_block_screen).visibility)
            assertEquals(View.GONE, settings.findViewById<View>(R.id.game_tv_live_operate_push_setting).visibility)
        }
    }

    @Test
    fun theManageMenusArchiveEntryChecksTheGamesArchive() {
        acceptRoomSocket(socketServer)
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
            val screen = openRoom()
            waitUntil { texts(screen.window.decorView).containsAll(listOf("Cap", "Wing")) }
            LinkPlayManager.mGameInfo = GameDetailRespEntity().apply { id = "g-7"; archiveEntity = ZennoRioArchiveEntity() }

            screen.findViewById<View>(R.id.team_ic_manage).performClick()
            val menu = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<RecyclerView>(com.mobile.commonmodule.R.id.common_rv_grid_menu)
            val archive = { (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { "Link play cloud game archive" in texts(it) } }
            waitUntil { archive() != null }
            archive()!!.performClick()

            val checks = { backend.requests().filter { it.query.contains("ac=checkKeep") } }
            waitUntil { checks().isNotEmpty() }
            assertTrue(checks().map { it.body }.toString(), checks().any { it.body.contains("id=g-7") })
        }
    }
}
