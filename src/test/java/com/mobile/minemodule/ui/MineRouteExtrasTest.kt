package com.mobile.minemodule.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The mine screens opened by their navigator members, as their callers open them, do what the extras ask. */
@RunWith(RobolectricTestRunner::class)
class MineRouteExtrasTest {

    @get:Rule
    val app = StandInAppRule()

    private val mine get() = Navigator.getInstance().getMineNavigator()

    /** The screen the last navigator call started, opened with the intent it was started with. */
    private fun <T : Activity> opened(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return startScreen(type, intent)
    }

    /** Sends the feedback screen's form with the first question type. */
    private fun send(activity: MineFeedbackActivity) {
        val binding = activity.binding!!
        binding.mineTvFeedbackQuestionType.performClick()
        val confirm = { activity.window.decorView.findViewById<TextView>(R.id.mine_tv_feedback_question_type_comfirm) }
        waitUntil { confirm() != null }
        confirm()!!.performClick()
        binding.mineEtFeedbackContent.setText("The game stutters after ten minutes")
        binding.mineTvFeedbackSubmit.performClick()
    }

    /** The value of the form part [name] in a multipart body. */
    private fun part(body: String, name: String) =
        Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r]*)\r\n").find(body)?.groupValues?.get(1)

    @Test
    fun feedbackCarriesTheGameOrTheLab() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=feedback", """{"desc":"Thanks"}""")
            // the running game's menu: its game, from a game (no common-question entry)
            mine.openFeedback("g9", true)
            val game = opened(MineFeedbackActivity::class.java).get()
            assertEquals(View.GONE, game.binding!!.mineTvFeedbackQuestionCommon.visibility)
            send(game)
            // the lab's question list
            mine.toQuestionFeedback(true)
            send(opened(MineFeedbackActivity::class.java).get())
            val sent = { backend.requests().filter { it.query.contains("ac=feedback") }.map { part(it.body, "gid") to part(it.body, "source") } }
            waitUntil { sent().size == 2 }

            assertEquals(setOf("g9" to "1", "" to "2"), sent().toSet())
        }
    }

    @Test
    fun leavingTheLogoutStatusAfterALogoutLogsOut() {
        logIn()
        ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7", has_destruction = 1))
        // as the logout pages open it once the server took the logout
        mine.toLogoutStatus(false)
        opened(MineLogoutStatusActivity::class.java).pause().stop().destroy()

        assertNull(ZennoRioUtils.getUserInfo())
        assertEquals("", ZennoRioUtils.getToken())
    }

    @Test
    fun theLabsQuestionsAreListed() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=lab&ac=questionList&v=2.0.0", """{"list":[{"id":"5","title":"What is the lab?"}]}""")
            Navigator.getInstance().getCommonNavigator().toLabQuestion()
            val activity = opened(MineQuestionActivity::class.java).get()
            waitUntil { activity.mAdapter.data.size == 1 }

            assertEquals("What is the lab?", activity.mAdapter.data[0].title)
            assertTrue(texts(activity.mTopView).contains(activity.getString(R.string.mine_index_lab_question)))
        }
    }

    @Test
    fun theChatBackgroundPreviewShowsItsPicture() {
        BackendStandIn.start(8765).use { backend ->
            mine.openBgPreview(backend.url() + "bg.png")
            val activity = opened(MineSetChatBgPreviewActivity::class.java).get()

            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mine_iv_set_chat_bg_preview_chat_bg).visibility)
        }
    }

    @Test
    fun theTaskCentreKeepsTheSectionItsLinkAsksFor() {
        // the web page's task-centre link; checkScroll scrolls to the section of this type once the tasks
        // load (the layout, laid out from its binding class, puts no content in the scroll view to move)
        BackendStandIn.start(8765).use {
            mine.openTask(2)

            assertEquals(2, opened(MineTaskActivity::class.java).get().type)
        }
    }
}
