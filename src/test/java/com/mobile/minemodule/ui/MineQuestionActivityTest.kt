package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.commonmodule.entity.MineQuestionItemEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /mine/question lists the questions the server serves; /mine/question_detail shows the question
 * the navigator hands it.
 */
@RunWith(RobolectricTestRunner::class)
class MineQuestionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServedQuestions() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=question&v=2.0.0",
                """{"list":[{"id":"1","title":"How do I start a game?"},{"id":"2","title":"Why is there a queue?"}]}"""
            )
            val activity = startScreen(MineQuestionActivity::class.java).get()
            // The loop runs up to 400 rounds of 10 ms, about four seconds. Idling the main looper
            // runs the callbacks the network layer posted, and the loop stops as soon as two
            // questions are listed.
            for (i in 0 until 400) {
                if (activity.mAdapter.data.size >= 2) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(listOf("How do I start a game?", "Why is there a queue?"), activity.mAdapter.data.map { it.title })
            // Besides the path, the list request's body carries type=1.
            assertTrue(backend.requests().any { it.query.contains("ac=question") && it.body.contains("type=1") })
        }
    }

    @Test
    fun theDetailShowsTheHandedQuestion() {
        // The entity goes under the extra key that the detail screen reads it from.
        val intent = Intent(RuntimeEnvironment.getApplication(), MineQuestionDetailActivity::class.java)
            .putExtra("mine_question_detail_content", MineQuestionItemEntity(id = "2", title = "Why is there a queue?"))
        val binding = startScreen(MineQuestionDetailActivity::class.java, intent).get().binding!!

        // The same served title fills both the centre title and the content title.
        assertEquals("Why is there a queue?", binding.mineTvQuestionDetailCenterTitle.text.toString())
        assertEquals("Why is there a queue?", binding.mineTvQuestionDetailContentTitle.text.toString())
    }
}
