/*
 * Starts the search with forum id 9, types boss into the common search box and taps its action. It
 * waits for the two served posts and checks their titles in order. The last assertion checks that
 * one search request carried both the typed words and the forum id.
 */
package com.mobile.forummodule.ui

import android.content.Intent
import android.widget.EditText
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.entity.ForumPostsEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The forum's post search, opened with the forum id its route carries, lists the posts the server finds for the typed words. */
@RunWith(RobolectricTestRunner::class)
class ForumPostsSearchActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsThePostsFoundInTheForum() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=search&v=1.0.0",
                """{"data":[{"id":"31","title":"Boss guide"},{"id":"32","title":"Boss rush"}],"total":2}""")
            // The extra ForumNavigator.openPostsSearch puts on the route.
            val intent = Intent(RuntimeEnvironment.getApplication(), ForumPostsSearchActivity::class.java).putExtra("id", "9")
            val activity = startScreen(ForumPostsSearchActivity::class.java, intent).get()

            // The search box and its action are in commonmodule's layout, so their ids come from
            // that module's R.
            activity.findViewById<EditText>(com.mobile.commonmodule.R.id.common_et_common_search_edit).setText("boss")
            activity.findViewById<android.view.View>(com.mobile.commonmodule.R.id.common_tv_common_search_action).performClick()
            // Results load after the tap, so the adapter is polled until both posts are in.
            waitUntil { activity.mAdapter.data.size == 2 }
            assertEquals(listOf("Boss guide", "Boss rush"), activity.mAdapter.data.map { (it as ForumPostsEntity).title })
            // title=boss and f_id=9 in the same request body show that the typed words and the
            // route's id were sent together.
            assertTrue(backend.requests().any { it.query.contains("ac=search") && it.body.contains("title=boss") && it.body.contains("f_id=9") })
        }
    }
}
