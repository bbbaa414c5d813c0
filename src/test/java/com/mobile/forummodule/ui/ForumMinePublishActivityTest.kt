/*
 * Calls the mine navigator's gotoPushList, takes the intent it started from the shadow application
 * and launches ForumMinePublishActivity with it. The myTopic answer serves two posts and a
 * comment_num of 3. The test waits until both titles appear in the posts fragment's view, then
 * checks the badges on tabs 0 and 2 and the request's limit.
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

/** My publishes, opened as the mine tab's publish entry opens them, list the user's posts and badge each tab with its count. */
@RunWith(RobolectricTestRunner::class)
class ForumMinePublishActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServedPostsAndCountsThemOnTheTabs() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/forum/?r=api&m=forum&ac=myTopic&v=1.0.0",
                """{"forum_global_status":1,"comment_num":3,"game_comment_num":0,
                   "topic":{"total":2,"data":[{"id":"31","title":"Best team setup"},{"id":"32","title":"Patch notes"}]}}"""
            )
            // Opening through the navigator also checks that the route resolves to this activity,
            // which the class name assertion below confirms.
            Navigator.getInstance().getMineNavigator().gotoPushList()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(ForumMinePublishActivity::class.java.name, intent?.component?.className)
            val activity = startScreen(ForumMinePublishActivity::class.java, intent).get()
            val posts = activity.supportFragmentManager.fragments.filterIsInstance<ForumMinePublishPostsFragment>().first()
            // Evaluates to false while the fragment has no view yet, and to true only once both
            // served titles are among its texts.
            val shown = { posts.view?.let { texts(it).containsAll(listOf("Best team setup", "Patch notes")) } == true }
            waitUntil(shown)

            assertTrue(shown())
            val tabs = activity.binding!!.forumCstMyPublishTab
            // Tab 0's badge matches the topic total 2, and tab 2's badge matches comment_num 3.
            assertEquals("2", tabs.getMsgView(0).text.toString())
            assertEquals("3", tabs.getMsgView(2).text.toString())
            // limit=20 is asserted on the myTopic request body as the page size the screen sends.
            assertTrue(backend.requests().any { it.query.contains("ac=myTopic") && it.body.contains("limit=20") })
        }
    }
}
