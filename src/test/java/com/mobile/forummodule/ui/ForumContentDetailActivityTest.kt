package com.mobile.forummodule.ui

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostDetailImgEntity
import com.mobile.forummodule.entity.ForumPostDetailTextEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * A post's detail, opened with the id its route carries, shows the text and picture parts of the post the server serves;
 * a video post's menu button over the video opens the post's menu.
 */
@RunWith(RobolectricTestRunner::class)
class ForumContentDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheTextAndPicturePartsOfThePost() {
        BackendStandIn.start(8765).use { backend ->
            val activity = openPost(backend, "7", """{"id":"7","title":"Boss guide","type":1,"status":1,
                   "content":"<p>Dodge left at half health.</p><img src=\"file:///sdcard/boss.png\" width=\"640\" height=\"360\"/><p>Then strike.</p>"}""")

            waitUntil { activity.mAdapter.data.any { it is ForumPostDetailImgEntity } }
            val parts = activity.mAdapter.data.filter { it is ForumPostDetailTextEntity || it is ForumPostDetailImgEntity }
            assertEquals(listOf("Dodge left at half health.", "file:///sdcard/boss.png", "Then strike."),
                parts.map { (it as? ForumPostDetailTextEntity)?.text ?: (it as ForumPostDetailImgEntity).url })
            val list = activity.mRecyclerView
            // Laid out again on each try: a later change of the list (the comments' page) drops the rows until the next layout.
            waitUntil {
                list.measure(0, 0); list.layout(0, 0, 1080, 10000)
                list.findViewById<TextView>(R.id.forum_tv_post_detail_text_content) != null
            }
            assertEquals("Dodge left at half health.", list.findViewById<TextView>(R.id.forum_tv_post_detail_text_content).text.toString())
            assertNotNull(list.findViewById<ImageView>(R.id.forum_iv_post_detail_img_content))
        }
    }

    @Test
    fun theVideosMenuButtonOpensThePostsMenu() {
        BackendStandIn.start(8765).use { backend ->
            val activity = openPost(backend, "8", """{"id":"8","title":"Lap record","type":2,"status":1,
                   "content":"<video src=\"file:///sdcard/lap.mp4\" video_width_tag=\"640\" video_height_tag=\"360\"></video><p>Watch the last turn.</p>"}""")

            waitUntil { activity.findViewById<ImageView>(R.id.forum_iv_post_detail_video_menu) != null }
            activity.findViewById<ImageView>(R.id.forum_iv_post_detail_video_menu).performClick()
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(activity.getString(R.string.forum_share)))
        }
    }

    /** Opens the post [id] of the forum "Racing" whose topic the backend serves as [topic]. */
    private fun openPost(backend: BackendStandIn, id: String, topic: String): ForumContentDetailActivity {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        backend.answer("/forum/?r=api&m=forum&ac=topicDetail&v=1.0.0", """{"topic":$topic,"forum":{"id":"9","title":"Racing"}}""")
        // The detail shows its parts once the first page of comments is in.
        backend.answer("/forum/?r=api&m=forumComment&ac=topicCommentList&v=1.0.0", """{"more":false,"total":0,"list":[]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ForumContentDetailActivity::class.java).putExtra("id", id)
        return startScreen(ForumContentDetailActivity::class.java, intent).visible().get()
    }
}
