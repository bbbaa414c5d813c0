package com.mobile.forummodule.ui

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A reply to a comment opens with what its route carries: the reply's hint in the box, and no picture button (replies carry none). */
@RunWith(RobolectricTestRunner::class)
class ForumPostCommentActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun aReplyOpensWithItsHint() {
        BackendStandIn.start(8765).use {
            // The extras ForumNavigator.openReplyComment puts on the route.
            val intent = Intent(RuntimeEnvironment.getApplication(), ForumPostCommentActivity::class.java)
                .putExtra("type", "2").putExtra("id", "c5").putExtra("extra", "r9").putExtra("data", "Reply to Ann")
            val binding = startScreen(ForumPostCommentActivity::class.java, intent).get().binding!!

            assertEquals("Reply to Ann", binding.forumEdtPostComment.hint.toString())
            assertEquals(View.GONE, binding.forumIvPostCommentImg.visibility)
        }
    }
}
