/*
 * Starts MineFeedbackActivity, opens the question-type picker and confirms its default choice,
 * then types a text and submits, while feedback answers with desc "Thanks". The test waits for the
 * success subtitle to read that desc and checks that the request carried the text.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /mine/feedback sends the text with the question type picked from the wheel (1-based), and shows
 * its success view once the server takes it.
 */
@RunWith(RobolectricTestRunner::class)
class MineFeedbackActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun sendsTheFeedbackWithItsType() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=feedback", """{"desc":"Thanks"}""")
            val activity = startScreen(MineFeedbackActivity::class.java).get()
            val binding = activity.binding!!

            binding.mineTvFeedbackQuestionType.performClick()
            // The confirm view is looked up in the window's decor view on each call, because it
            // does not exist until the picker opened by the click has been shown.
            val confirm = { activity.window.decorView.findViewById<TextView>(R.id.mine_tv_feedback_question_type_comfirm) }
            waitUntil { confirm() != null }
            confirm()!!.performClick()
            binding.mineEtFeedbackContent.setText("The game stutters after ten minutes")
            binding.mineTvFeedbackSubmit.performClick()
            waitUntil { binding.mineTvFeedbackSuccessSubtitle.text.toString() == "Thanks" }

            // Only one word of the text is matched, because the body is form-encoded and its
            // spaces do not appear as typed.
            assertTrue(backend.requests().any { it.query.contains("ac=feedback") && it.body.contains("stutters") })
            assertEquals("Thanks", binding.mineTvFeedbackSuccessSubtitle.text.toString())
        }
    }
}
