package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.entity.MineQuestionTabEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /mine/question_common shows the server's question categories as tabs, and the first tab lists
 * that category's questions.
 */
@RunWith(RobolectricTestRunner::class)
class MineQuestionCommonActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedCategoriesAndTheFirstOnesQuestions() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=tag&ac=questionTabList&v=2.0.0",
                """{"list":[{"title":"Account","tid":4},{"title":"Payment","tid":9}]}"""
            )
            // Only tid 4, the first category, has a question list answered; "Payment" with tid 9
            // gets none.
            backend.answer("/?r=api&m=tag&ac=questionList&v=2.0.0&tid=4", """{"list":[{"id":"7","title":"How do I change my name?"}]}""")
            val activity = startScreen(MineQuestionCommonActivity::class.java).get()
            val tabs = activity.binding!!.mineCstQuestionTab
            waitUntil { tabs.tabCount == 2 }

            assertEquals(listOf("Account", "Payment"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
            // The page is chosen by the tid in its "data" argument, so the check does not rest on
            // the order the manager keeps pages in.
            val first = activity.supportFragmentManager.fragments.filterIsInstance<MineQuestionFragment>()
                .first { it.requireArguments().getParcelable<MineQuestionTabEntity>("data")?.tid == 4 }
            waitUntil { first.mAdapter.data.isNotEmpty() }
            assertEquals(listOf("How do I change my name?"), first.mAdapter.data.map { it.title })
            // The list request sends the category's tid in the body.
            assertTrue(backend.requests().any { it.query.contains("m=tag&ac=questionList") && it.body.contains("tid=4") })
        }
    }
}
