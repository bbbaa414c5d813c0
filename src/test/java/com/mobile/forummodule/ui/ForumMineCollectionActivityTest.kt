/*
 * Opens the collected posts screen against a served list of two posts, then checks the list and
 * the total shown at the top. The second post carries is_del, and the row checks read view
 * visibility from the RecyclerView's children to tell the live row from the deleted one. The
 * second test taps the title bar's right title to enter manage mode and ticks the first row's box.
 * It then checks that only that post's isCheck changes and that the bottom delete text counts 1.
 */
package com.mobile.forummodule.ui

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostsEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My collected posts: the posts the server serves, with their total; a post deleted since shows
 * only its author and the notice that it is gone.
 */
@RunWith(RobolectricTestRunner::class)
class ForumMineCollectionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheCollectedPostsWithTheirTotal() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=userCollectList&v=1.0.0",
                """{"forum_global_status":1,"total":2,"list":[{"id":"31","title":"Best team setup"},{"id":"32","title":"Patch notes","is_del":true}]}""")
            val activity = startScreen(ForumMineCollectionActivity::class.java).get()
            waitUntil { activity.mAdapter.data.size == 2 }
            assertEquals(listOf("Best team setup", "Patch notes"), activity.mAdapter.data.map { (it as ForumPostsEntity).title })
            // The expected text is the top string formatted with the served total 2, so it follows
            // the string resource as well as the answer.
            assertEquals("Mine collection top text: 2", activity.findViewById<TextView>(R.id.forum_tv_mine_follow_top_total_num).text.toString())

            // Rows are the children that hold a post title view, so children of other kinds are
            // skipped; the lambda reads the children again on each call.
            val rows = { activity.mAdapter.recyclerView.children.filter { it.findViewById<View>(R.id.forum_tv_posts_title) != null }.toList() }
            waitUntil { rows().size == 2 }
            // Visibility is read from the bound row view, so the assertions check what the adapter
            // showed rather than what the entity holds.
            fun shown(row: Int, id: Int) = rows()[row].findViewById<View>(id).visibility
            assertEquals(View.VISIBLE, shown(0, R.id.forum_tv_posts_title))
            assertEquals(View.GONE, shown(0, R.id.forum_tv_posts_non_existent))
            // Row 1 is the is_del post: its title and comment views are gone and only the notice
            // is shown.
            assertEquals(View.GONE, shown(1, R.id.forum_tv_posts_title))
            assertEquals(View.GONE, shown(1, R.id.forum_tv_posts_comment))
            assertEquals(View.VISIBLE, shown(1, R.id.forum_tv_posts_non_existent))
        }
    }

    @Test
    fun tickingARowsBoxInManageModeSelectsThatPost() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=userCollectList&v=1.0.0",
                """{"forum_global_status":1,"total":2,"list":[{"id":"31","title":"Best team setup"},{"id":"32","title":"Patch notes"}]}""")
            val activity = startScreen(ForumMineCollectionActivity::class.java).get()
            // mapNotNull drops children that have no check box; the boxes exist before manage mode
            // but are not visible yet.
            val boxes = { activity.mAdapter.recyclerView.children.mapNotNull { it.findViewById<CheckBox>(R.id.forum_cb_check_manager) }.toList() }
            waitUntil { boxes().size == 2 }
            // The title bar's right title switches to manage mode, and the wait on the first box's
            // visibility confirms the switch took effect.
            activity.findViewById<View>(R.id.base_tv_title_right_title).performClick()
            waitUntil { boxes()[0].visibility == View.VISIBLE }

            boxes()[0].performClick()
            // Only the ticked post has isCheck set to true; the other stays false.
            assertEquals(listOf(true, false), activity.mAdapter.data.map { (it as ForumPostsEntity).isCheck })
            assertEquals("Mine collection bottom delete text: 1",
                activity.mBottomView!!.findViewById<TextView>(R.id.forum_tv_mine_collect_bottom_delete).text.toString())
        }
    }
}
