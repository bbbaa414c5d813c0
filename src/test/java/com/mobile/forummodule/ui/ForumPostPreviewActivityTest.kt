/*
 * Opens the long post editor for forum 9 through the forum navigator, types a sentence into its
 * toolbar's editor and taps preview. It then launches the preview screen from the intent that tap
 * started. The releasePage answer serves the forum's tag name to the editor. The final check polls
 * the preview window's texts until one contains the typed sentence.
 */
package com.mobile.forummodule.ui

import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor's preview button shows the post as written. */
@RunWith(RobolectricTestRunner::class)
class ForumPostPreviewActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun previewShowsTheWrittenPost() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=releasePage&v=1.0.0", """{"info":{"tag_name":"Racing"}}""")
            val application = RuntimeEnvironment.getApplication()
            // openPush only records an intent, and the editor is started from it so it carries the
            // navigator's extras.
            Navigator.getInstance().getForumNavigator().openPush(ForumPushActivity.TYPE_LONG, "9")
            val editor = startScreen(ForumPushActivity::class.java, shadowOf(application).nextStartedActivity).get()
            editor.customAREToolbar!!.editText.setText("Two scouts, one tank.")

            editor.binding!!.forumTvPushPreview.performClick()
            val intent = shadowOf(application).nextStartedActivity
            assertEquals(ForumPostPreviewActivity::class.java.name, intent?.component?.className)
            val root = startScreen(ForumPostPreviewActivity::class.java, intent).get().window.decorView
            // Matching by contains lets a text view that holds more than the typed sentence still
            // pass.
            waitUntil { texts(root).any { it.contains("Two scouts, one tank.") } }

            // The failure message is the list of all texts found, so a failing run shows what the
            // preview held.
            assertTrue(texts(root).toString(), texts(root).any { it.contains("Two scouts, one tank.") })
        }
    }
}
