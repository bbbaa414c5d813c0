/*
 * Starts the friends-list screen against BackendStandIn on port 8765, which serves one myFriend
 * page. It then checks in turn the adapter's uids, the rendered rows, the header and a second-page
 * request. Rows and header are bound asynchronously after the answer arrives, so each group of
 * assertions follows a waitUntil on adapter data or row count. The paging check reads the
 * backend's recorded requests instead of the screen.
 */
package com.mobile.socialmodule.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.socialmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The friends list shows the server's friends (the room a friend is in, for one who is in one), its
 * tip and the pending applications, and asks for the next page with the ctime cursor that the first
 * page answered.
 */
@RunWith(RobolectricTestRunner::class)
class SocialMyFriendsListActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServersFriendsAndPagesOnWithItsCursor() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=myFriend",
                """{"verifyCount":"2","reminder":"Say hello","ctime":"c1","list":[{"uid":"5","nickname":"Friend Five"},""" +
                    """{"uid":"6","nickname":"Friend Six","room_info":{"game_name":"Night raid"}}]}"""
            )
            val activity = startScreen(SocialMyFriendsListActivity::class.java).get()
            waitUntil { activity.mAdapter.data.isNotEmpty() }

            assertEquals(listOf("5", "6"), activity.mAdapter.data.map { it.uid })
            // A lambda, so each call reads the current children; only children holding the
            // room-info title are friend rows, which keeps the header out of the count.
            val rows = { activity.mAdapter.recyclerView.children.filter { it.findViewById<View>(R.id.social_tv_my_friend_room_info_title) != null }.toList() }
            waitUntil { rows().size == 2 }
            val roomTitle = { row: Int -> rows()[row].findViewById<TextView>(R.id.social_tv_my_friend_room_info_title) }
            // Friend 5 has no room_info, so its title is hidden; friend 6's game_name fills the
            // second row.
            assertEquals(View.GONE, roomTitle(0).visibility)
            assertEquals(View.VISIBLE, roomTitle(1).visibility)
            assertEquals("Night raid", roomTitle(1).text.toString())
            assertEquals("Say hello", activity.mHeadView.findViewById<TextView>(R.id.social_tv_my_friends_application_tip).text.toString())
            // The served verifyCount "2" is shown as "+2".
            assertEquals("+2", activity.mHeadView.findViewById<TextView>(R.id.social_tv_my_friends_application_count).text.toString())

            activity.fetchData(2)
            // Page 2 is sent asynchronously, so the test polls for the cursor before asserting on
            // the full request.
            waitUntil { backend.requests().any { it.body.contains("ctime=c1") } }
            assertTrue(backend.requests().any { it.query.contains("ac=myFriend") && it.body.contains("page=2") && it.body.contains("ctime=c1") })
        }
    }
}
