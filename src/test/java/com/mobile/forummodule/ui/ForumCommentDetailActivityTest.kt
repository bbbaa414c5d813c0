/*
 * Starts the comment detail screen for comment 12 against a backend that serves one comment with
 * two replies. It then checks the reply ids, the top comment's text, and that the reply list
 * request named the comment.
 */
package com.mobile.forummodule.ui

import android.content.Intent
import android.widget.TextView
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A comment's detail, opened with the extras its route carries, shows the comment and lists its replies. */
@RunWith(RobolectricTestRunner::class)
class ForumCommentDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheCommentAndItsReplies() {
        // This is set before the backend starts and the screen opens, so the screen's forum
        // requests use the first configured environment's forum address.
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/forum/?r=api&m=forumComment&ac=commentReplyList&v=1.0.0",
                """{"more":false,"total":2,"comment_info":{"cid":"12","tid":"7","lc":"3","content":"Take the left lane."},
                   "list":[{"rid":"1","cid":"12","content":"Works for me"},{"rid":"2","cid":"12","content":"Too slow"}]}"""
            )
            // The extras ForumNavigator.openCommentDetail puts on the route.
            val intent = Intent(RuntimeEnvironment.getApplication(), ForumCommentDetailActivity::class.java)
                .putExtra("id", "12").putExtra("from", false)
            val activity = startScreen(ForumCommentDetailActivity::class.java, intent).get()

            // Replies arrive after launch, so the list size is polled before any assertion reads
            // it.
            waitUntil { activity.mAdapter.data.size == 2 }
            assertEquals(listOf("1", "2"), activity.mAdapter.data.map { it.rid })
            assertEquals("Take the left lane.", activity.mTopView!!.findViewById<TextView>(R.id.forum_tv_comment_top_content).text.toString())
            // cid=12 in the request body shows that the id extra became the comment the server was
            // asked about.
            assertTrue(backend.requests().any { it.query.contains("ac=commentReplyList") && it.body.contains("cid=12") })
        }
    }
}
