/*
 * Each test opens forum 9 through openForum, which sets the forum host and registers two answers:
 * a forum detail with two post types and a posts list with two posts. The first test reads the
 * title from the binding and the first page fragment from the pager adapter. It then checks that
 * page's posts and that the list request named forum 9. The second test appends a self notice to
 * the detail answer and lays out the window until the notice row exists. It taps the row and
 * checks that the post screen was started with the notice's link_id.
 */
package com.mobile.forummodule.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A forum, opened with the id its route carries, shows its served title and the posts of its first type's page;
 * a tap on a top notice of the post kind opens that post.
 */
@RunWith(RobolectricTestRunner::class)
class ForumDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheForumAndThePostsOfItsFirstType() {
        BackendStandIn.start(8765).use { backend ->
            val activity = openForum(backend, "")

            // The detail answer arrives after launch, so the title is polled on the binding rather
            // than read once.
            waitUntil { activity.binding!!.forumTvDetailTitle.text == "Racing" }
            assertEquals("Racing", activity.binding!!.forumTvDetailTitle.text.toString())
            // getItem(0) returns the page object; the wait below on isAdded covers the pager
            // attaching it later.
            val page = activity.mAdapter!!.getItem(0) as ForumDetailPostsListFragment
            waitUntil { page.isAdded && page.mAdapter.data.size == 2 }
            assertEquals(listOf("Best team setup", "Patch notes"), page.mAdapter.data.map { (it as ForumPostsEntity).title })
            // f_id=9 in the body ties the list request to the id extra the screen was opened with.
            assertTrue(backend.requests().any { it.query.contains("ac=forumList") && it.body.contains("f_id=9") })
        }
    }

    @Test
    fun aTopNoticeOfAPostOpensThePost() {
        BackendStandIn.start(8765).use { backend ->
            val activity = openForum(backend, ""","notice":{"self":[{"id":"1","link_id":"55","type":1,"display":"Rules of the forum"}]}""")

            val root = activity.window.decorView
            var notices: RecyclerView? = null
            waitUntil {
                // The window is measured and laid out with exact 1080 by 1920 specs on every poll.
                // This makes the notice list bind its rows, and the row lookup succeeds only after
                // such a pass.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                notices = root.findViewById(R.id.forum_rv_detail_notice_list)
                notices?.findViewById<TextView>(R.id.forum_tv_detail_item_notice_content) != null
            }
            // Child 0 is the single row, from the one self notice served.
            val row = notices!!.getChildAt(0)
            assertEquals("Rules of the forum", row.findViewById<TextView>(R.id.forum_tv_detail_item_notice_content).text.toString())
            row.performClick()
            val application = shadowOf(RuntimeEnvironment.getApplication())
            // peekNextStartedActivity leaves the intent in the shadow application's queue, so
            // nextStartedActivity below still returns it.
            waitUntil { application.peekNextStartedActivity() != null }
            val started = application.nextStartedActivity
            assertEquals(ForumContentDetailActivity::class.java.name, started.component!!.className)
            // The expected value is 55, the notice's link_id rather than its id 1, so this shows
            // the linked post is the one opened.
            assertEquals("55", started.getStringExtra("id"))
        }
    }

    /** Opens the forum 9, "Racing", with two post types, whose detail answer ends with [more]. */
    private fun openForum(backend: BackendStandIn, more: String): ForumDetailActivity {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        // With an empty extra the detail object closes right after the type array, so any
        // non-empty extra must begin with a comma.
        backend.answer("/forum/?r=api&m=forum&ac=forumDetail&v=1.0.0",
            """{"forum_info":{"id":"9","title":"Racing"},"type":[{"title":"All","type":0},{"title":"Guides","type":1}]$more}""")
        backend.answer("/forum/?r=api&m=forum&ac=forumList&v=1.0.0",
            """{"data":[{"id":"31","title":"Best team setup"},{"id":"32","title":"Patch notes"}],"total":2}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ForumDetailActivity::class.java).putExtra("id", "9")
        // visible() attaches the activity's window, which the second test needs before it measures
        // and lays out the decor view.
        return startScreen(ForumDetailActivity::class.java, intent).visible().get()
    }
}
