/*
 * Hosts LinkPlayRoomListFragment for game g-7 in a bare HostActivity and drives it against
 * BackendStandIn, judging what it asked by the recorded requests. The fragment is added with
 * commitNow, so its view exists at once. The filter test counts the list requests made before a
 * filter is chosen and expects a later one carrying the filter title and the game. The join test
 * serves one room with can_join 0 and expects an info request for that room's host and game.
 */
package com.mobile.teammodule.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.waitUntil
import com.mobile.teammodule.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/**
 * A game's link-play room list: choosing one of the room filters lists the rooms again under it, and
 * tapping a room that cannot be joined asks for its latest info.
 */
@RunWith(RobolectricTestRunner::class)
class LinkPlayRoomListFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun choosingAFilterListsTheRoomsAgainUnderIt() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=filterConfig", """{"filters":[{"title":"Open seats"},{"title":"Voice on"}]}""")
                .answer("/?m=gameJoint&ac=list", """{"list":[]}""")
                .answer("/?m=gameJoint&ac=tipList", "{}")
            val activity = startScreen(HostActivity::class.java).get()
            val fragment = LinkPlayRoomListFragment.newInstance("g-7")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            // Bodies are form-encoded and decoded here, so "Voice+on" is compared as "Voice on".
            val lists = {
                backend.requests().filter { it.query.contains("ac=list") }.map { URLDecoder.decode(it.body, "UTF-8") }
            }
            val filter = fragment.requireView().findViewById<View>(R.id.team_tv_room_list_filter)
            // the button lists the filters once the server's have come (the rooms' first lists are there by then)
            waitUntil { filter.performClick(); lists().isNotEmpty() && fragment.showRoomFilterDialog != null }
            // Requests sent before the choice are counted, so only a newer list request passes.
            val before = lists().size

            // showRoomFilterDialog is searched like any view tree for the filter's title.
            textView(fragment.showRoomFilterDialog!!, "Voice on")!!.performClick()

            waitUntil { lists().size > before }
            assertTrue(lists().toString(), lists().size > before && lists().last().contains("Voice on") && lists().last().contains("gid=g-7"))
        }
    }

    @Test
    fun tappingARoomThatCannotBeJoinedAsksForItsLatestInfo() {
        // An empty filter config; this test does not use the filter.
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=filterConfig", "{}")
                .answer("/?m=gameJoint&ac=list", """{"list":[{"rid":"r-3","uid":"host-3","gid":"g-7","title":"Full room","can_join":0}]}""")
                .answer("/?m=gameJoint&ac=tipList", "{}")
                .answer("/?m=gameJoint&ac=info", """{"code":0,"msg":"The room is full"}""")
            logIn()
            val activity = startScreen(HostActivity::class.java).get()
            val fragment = LinkPlayRoomListFragment.newInstance("g-7")
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitUntil { fragment.mAdapter.data.isNotEmpty() }

            // Header views come first in the adapter, so headerLayoutCount is the first room's
            // position.
            fragment.mRecyclerView.findViewHolderForAdapterPosition(fragment.mAdapter.headerLayoutCount)!!.itemView.performClick()

            val infos = { backend.requests().filter { it.query.contains("ac=info") } }
            waitUntil { infos().isNotEmpty() }
            // The info answer has code 0 and a message; only the request is asserted.
            assertTrue(infos().map { it.body }.toString(), infos().any { it.body.contains("huid=host-3") && it.body.contains("gid=g-7") })
        }
    }

    /**
     * The same depth-first search as in the room tests: the first TextView with exactly this text,
     * or null.
     */
    private fun textView(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
