/*
 * Opens a link-play room of each room type through the router and hands the result to a check
 * lambda. inRoom does the shared work: it accepts the room socket, has BackendStandIn serve the
 * canned folder plus a two-user list and a two-entry effect list, and builds the room from JSON
 * with the given room_type. It then starts the screen from the router's intent and waits for the
 * seat names before calling the check with the root view, the fragment at root_view and the
 * backend. The After hook leaves the room and shuts the socket server down.
 */
package com.mobile.teammodule.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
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
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.LinkPlayRoom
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
 * The voice, live and relay rooms, opened by the room's route: each connects its room socket and
 * shows the members the server names for the room; the voice room's online count opens the room's
 * member list, and its manage menu the entry effect settings, each with what the server serves.
 */
@RunWith(RobolectricTestRunner::class)
class LinkPlayRoomKindsTest {

    @get:Rule
    val app = StandInAppRule()

    private val socketServer = MockWebServer()

    /**
     * Volatile because the accept callback sets it on the server's thread while the test thread
     * reads it.
     */
    @Volatile
    private var roomSocket: WebSocket? = null

    @After
    fun leaveRoom() {
        leaveTestRoom()
        socketServer.shutdown()
    }

    @Test
    fun aVoiceRoomShowsItsMembers() = inRoom(LinkPlayRoom.TYPE_VOICE) { _, fragment, _ ->
        assertTrue(fragment is AudioLinkPlayRoomFragment)
    }

    /**
     * Compared by exact class, unlike the is checks for the other kinds, so a subclass fails here.
     */
    @Test
    fun aLiveRoomShowsItsMembers() = inRoom(LinkPlayRoom.TYPE_LIVE) { _, fragment, _ ->
        assertEquals(LiveLinkPlayRoomFragment::class.java, fragment.javaClass)
    }

    @Test
    fun aRelayRoomShowsItsMembers() = inRoom(LinkPlayRoom.TYPE_RELAY) { _, fragment, _ ->
        assertTrue(fragment is RelayPlayRoomFragment)
    }

    @Test
    fun theOnlineCountAndTheManageMenuOpenTheMembersAndTheEntryEffects() = inRoom(LinkPlayRoom.TYPE_VOICE) { root, _, backend ->
        val application = RuntimeEnvironment.getApplication()
        // Cleared so the next intent read is the one the online count's click starts.
        shadowOf(application).clearNextStartedActivities()
        root.findViewById<View>(R.id.tv_chatroom_online_number).performClick()
        val users = startScreen(LinkPlayRoomUserListActivity::class.java, shadowOf(application).nextStartedActivity).get()
        waitUntil { texts(users.window.decorView).containsAll(listOf("Ace", "Bolt")) }
        assertTrue(texts(users.window.decorView).toString(), texts(users.window.decorView).containsAll(listOf("Ace", "Bolt")))
        // The member list asks for the users of the room's host.
        assertTrue(backend.requests().any { it.query.contains("ac=userList") && it.body.contains("huid=host-7") })

        root.findViewById<View>(R.id.team_ic_manage).performClick()
        // Searches each shown dialog's views for the exact entry text.
        val entry = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { textView(it.window!!.decorView, "Link entry effect") } }
        waitUntil { entry() != null }
        // The text view sits inside the menu item; the click goes to the item itself.
        itemOf(entry()!!).performClick()
        val effects = startScreen(TeamEntryEffectSettingsActivity::class.java, shadowOf(application).nextStartedActivity).get()
        // Plain and Flame come from the effect list answer set up in inRoom.
        waitUntil { texts(effects.window.decorView).containsAll(listOf("Plain", "Flame")) }
        assertTrue(texts(effects.window.decorView).toString(), texts(effects.window.decorView).containsAll(listOf("Plain", "Flame")))
    }

    /** Opens a room of roomType as its route does, waits for the served members, then runs [check]. */
    private fun inRoom(roomType: Int, check: (View, Fragment, BackendStandIn) -> Unit) {
        // Keeps the server side of the accepted socket.
        acceptRoomSocket(socketServer) { roomSocket = it }
        BackendStandIn.start(8765).use { backend ->
            backend.answerFolder(File("src/test/resources/backend"))
                .answer("/?m=gameJoint&ac=userList", """{"list":[{"uid":"host-7","nickname":"Ace"},{"uid":"u-2","nickname":"Bolt"}]}""")
                .answer("/?m=effect&ac=list", """{"list":[{"id":"0","name":"Plain","is_used":"1"},{"id":"5","name":"Flame","is_used":"0"}]}""")
            val room = Gson().fromJson(
                """{"rid":"r-7","uid":"host-7","gid":"g-7","title":"Friday run","room_type":$roomType,"room_url":"ws://${socketServer.hostName}:${socketServer.port}/room"}""",
                LinkPlayRoom::class.java
            )
            val application = RuntimeEnvironment.getApplication()
            ARouter.getInstance().build("/team/link_play_room").withParcelable("param", room).navigation(application)
            val activity = startScreen(LinkPlayRoomActivity::class.java, shadowOf(application).nextStartedActivity).get()
            // the room connects its socket 50 ms after it opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val root = activity.window.decorView

            // Cap and Wing are not in the userList answer, so they come from the folder's answers
            // for the room.
            waitUntil { texts(root).containsAll(listOf("Cap", "Wing")) }
            assertTrue(texts(root).toString(), roomSocket != null && texts(root).containsAll(listOf("Cap", "Wing")))
            // The room's fragment sits in R.id.root_view; the !! fails the test if none is there.
            check(root, activity.supportFragmentManager.findFragmentById(R.id.root_view)!!, backend)
        }
    }

    /**
     * Climbs parents until it reaches the view whose parent is a RecyclerView, the item view. A
     * view outside any RecyclerView ends in a ClassCastException once a parent is not a View.
     */
    private fun itemOf(view: View): View = if (view.parent is RecyclerView) view else itemOf(view.parent as View)

    /**
     * Depth-first search for the first TextView whose text equals text exactly; null if none
     * matches.
     */
    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
