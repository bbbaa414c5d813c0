/*
 * Calls the comment navigator's openMyComment with game "7" and 2, then takes the intent it
 * started from the application's shadow and launches MyCommentActivity with it. Because the screen
 * is launched with that intent, the route's extras are tested too. The screen's
 * GameCommentFragment must list the one served comment, and its list request must carry c_id=7,
 * type=2 and comment_type=3.
 */
package com.mobile.commentmodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My comments, opened as a game's comment tab opens them, list the user's comments on that game. */
@RunWith(RobolectricTestRunner::class)
class MyCommentActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsMyCommentsOnTheGame() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=comment&ac=list&v=2.0.0", """{"num":"1","list":[{"id":"11","nickname":"Me","content":"Great racing game"}]}""")
            Navigator.getInstance().getCommentNavigator().openMyComment("7", 2)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MyCommentActivity::class.java, intent).get()
            // The lambda searches the fragments again on every call, since the fragment may not be
            // attached yet. It yields null until exactly one GameCommentFragment exists.
            val list = { activity.supportFragmentManager.fragments.filterIsInstance<GameCommentFragment>().singleOrNull()?.mAdapter?.data }
            waitUntil { list()?.size == 1 }

            assertEquals("Great racing game", list()!![0].content)
            assertTrue(backend.requests().any {
                // Wrapping the body in & on both sides makes each key match a whole field. So
                // "&type=2&" cannot match inside comment_type, and fields at either end of the
                // body still match.
                it.query.contains("ac=list") && "&${it.body}&".let { b -> b.contains("&c_id=7&") && b.contains("&type=2&") && b.contains("&comment_type=3&") }
            })
        }
    }
}
