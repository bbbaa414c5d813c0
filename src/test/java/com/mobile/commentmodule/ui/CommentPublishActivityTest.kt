/*
 * Opens CommentPublishActivity for game item "7", types text into its edit field and taps the
 * title bar's right text. It then waits for the screen to finish, and checks the result code is
 * RESULT_OK and that the add request carried c_id=7 and type=1.
 */
package com.mobile.commentmodule.ui

import android.app.Activity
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
import org.robolectric.Shadows.shadowOf

/** /comment/publish sends the written comment for the game and closes with the posted comment. */
@RunWith(RobolectricTestRunner::class)
class CommentPublishActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun publishesTheCommentForTheGame() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=comment&ac=add&v=2.0.0",
                """{"user_comment_info":{"id":"31","content":"这个游戏画面很好玩"}}"""
            )
            val intent = Intent(RuntimeEnvironment.getApplication(), CommentPublishActivity::class.java)
                .putExtra("game_item_id", "7")
            val activity = startScreen(CommentPublishActivity::class.java, intent).get()
            // The !! makes the test fail at once if the activity has no binding after setup.
            val binding = activity.binding!!
            binding.edtCommentPublish.setText("这个游戏画面很好玩")
            // The title bar's right text view is the control that submits the comment.
            binding.titleCommentPublish.getRightTextView().performClick()
            // Finishing is the signal the test waits for after the tap, because the submission
            // runs asynchronously.
            waitUntil { activity.isFinishing }

            assertTrue(activity.isFinishing)
            // The activity's shadow records the result code set through setResult, and it is read
            // here after the finish.
            val result = shadowOf(activity)
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertTrue(backend.requests().any {
                it.query.contains("ac=add") && it.body.contains("c_id=7") && it.body.contains("type=1")
            })
        }
    }
}
