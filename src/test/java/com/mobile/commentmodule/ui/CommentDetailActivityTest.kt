/*
 * Answers the reply-list endpoint with two replies to comment 11, then opens CommentDetailActivity
 * with id "11". Once the adapter fills, the test checks the replies' contents in served order and
 * that the request sent comment_id=11.
 */
package com.mobile.commentmodule.ui

import android.content.Intent
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A comment's detail, opened with the id its route carries, lists the replies the server serves for that comment. */
@RunWith(RobolectricTestRunner::class)
class CommentDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheRepliesOfTheComment() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=comment&ac=replayList&v=2.0.0",
                """{"num":2,"score":"","comment_info":{"id":"11","nickname":"Ann","content":"Great racing game"},""" +
                    """"list":[{"id":"31","nickname":"Bo","content":"Agreed"},{"id":"32","nickname":"Cy","content":"Too short"}]}""")
            // The extra CommentNavigator.openCommentDetail puts on the route.
            val intent = Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java).putExtra("id", "11")
            val activity = startScreen(CommentDetailActivity::class.java, intent).get()

            // The list loads asynchronously, so the assertions first wait for both entries to
            // reach the adapter.
            waitUntil { activity.mAdapter.data.size == 2 }
            // Only the two list entries, in served order, end up in the adapter; the comment_info
            // content is not among them.
            assertEquals(listOf("Agreed", "Too short"), activity.mAdapter.data.map { it.content })
            // The comment id travels in the request body, not in the query string.
            assertTrue(backend.requests().any { it.query.contains("ac=replayList") && it.body.contains("comment_id=11") })
        }
    }
}
