package com.mobile.forummodule.ui

import android.widget.EditText
import app.config.HostConfig
import backend.BackendStandIn
import backend.logIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.blankj.utilcode.util.FileIOUtils
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.forummodule.R
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/** A post written on the editor, opened as a section opens it, goes to the server on publish. */
@RunWith(RobolectricTestRunner::class)
class ForumPushActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun publishSendsTheWrittenPost() {
        // The forum host of the current environment, as the start sets it.
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=releasePage&v=1.0.0", """{"info":{"tag_name":"Racing"}}""")
                .answer("/forum/?r=api&m=forum&ac=addTopic&v=1.0.0", "{}")
            val application = RuntimeEnvironment.getApplication()
            Navigator.getInstance().getForumNavigator().openPush(ForumPushActivity.TYPE_LONG, "9")
            // openPush only starts an intent on the application; Robolectric records it instead of
            // launching, so the test takes it back and starts the screen with it.
            val intent = shadowOf(application).nextStartedActivity
            assertEquals(ForumPushActivity::class.java.name, intent.component?.className)
            val activity = startScreen(ForumPushActivity::class.java, intent).get()

            // The caption sits in mTopView and the body in the toolbar's editor; the form below
            // must carry them as title and content.
            activity.mTopView.findViewById<EditText>(R.id.forum_et_push_caption_content).setText("Best team setup")
            activity.customAREToolbar!!.editText.setText("Two scouts, one tank.")
            activity.binding!!.forumTvPushAction.performClick()

            // A lambda rather than a value, so each call reads the recorded requests again;
            // firstOrNull gives null until addTopic has arrived.
            val sent = { backend.requests().firstOrNull { it.query.contains("ac=addTopic") } }
            waitUntil { sent() != null }
            // The body is form-encoded, so it is decoded first, or the spaces and commas in the
            // texts would not match the plain strings below.
            val form = URLDecoder.decode(sent()!!.body, "UTF-8")
            // f_id=9 is the section id given to openPush, and type=1 is what the form must carry
            // for TYPE_LONG; the form itself is the failure message.
            assertTrue(form, form.contains("f_id=9") && form.contains("title=Best team setup") && form.contains("type=1"))
            assertTrue(form, form.contains("content=Two scouts, one tank."))
            // the server took it: the editor closes
            waitUntil { activity.isFinishing }
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun savingADraftKeepsTheContentOfTheOthers() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=releasePage&v=1.0.0", """{"info":{"tag_name":"Racing"}}""")
            val application = RuntimeEnvironment.getApplication()
            // Logged in once before either editor opens; the drafts are later queried by
            // ZennoRioUtils.getUid().
            logIn()
            // Two rounds, each on a new editor for section 9, so the second body is the last one
            // saved.
            for (body in listOf("Two scouts, one tank.", "Three healers.")) {
                Navigator.getInstance().getForumNavigator().openPush(ForumPushActivity.TYPE_LONG, "9")
                val activity = startScreen(ForumPushActivity::class.java, shadowOf(application).nextStartedActivity).get()
                activity.customAREToolbar!!.editText.setText(body)
                activity.saveDraft()
                waitUntil { activity.isFinishing }
                assertTrue(activity.isFinishing)
            }
            // The query runs on an io thread and blockingGet waits for its result, which keeps the
            // database call off the test's main thread.
            val drafts = AppDataBase.getInstance(application).postDraftDao().getData(ZennoRioUtils.getUid(), Long.MAX_VALUE)
                .subscribeOn(Schedulers.io()).blockingGet()
            // A draft holds the path of an html file, not the text; orEmpty turns a null read into
            // an empty string.
            val texts = drafts.map { FileIOUtils.readFile2String(it.htmlFilePath).orEmpty() }
            // Both drafts must be kept, newest first: index 0 holds the second body, index 1 the
            // first.
            assertEquals(2, texts.size)
            assertTrue(texts.toString(), texts[0].contains("Three healers.") && texts[1].contains("Two scouts, one tank."))
        }
    }
}
