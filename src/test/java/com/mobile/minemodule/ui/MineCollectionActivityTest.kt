/*
 * Opens MineCollectionActivity and reaches its pages through the MineCollectionPagerAdapter on the
 * binding's pager, which must hold three pages. The topics test answers allCollect and checks that
 * the page at index 1 lists both ids and that the request asked for type 2. The posts test answers
 * the forum's userCollectList and checks that the page at index 0 shows both titles. Both tests
 * set ServerConfig.FORUM_URL to the first HostConfig environment's forum URL before the activity
 * starts.
 */
package com.mobile.minemodule.ui

import android.os.Looper
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.forummodule.ui.ForumPostsCollectionFragment
import com.mobile.minemodule.adapter.MineCollectionPagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/collection pages the user's collections (posts, topics, finds); the topics page lists the
 * collections of type 2 that MineApiService returns, the posts page the posts the forum host returns.
 */
@RunWith(RobolectricTestRunner::class)
class MineCollectionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theTopicsPageListsTheCollectedTopics() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=discover&ac=allCollect",
                """{"list":[{"id":"1"},{"id":"2"}],"count_list":[{"type":"2","count":"2"}]}"""
            )
            // the posts page asks the forum host (its client is made once, as the forum tests make it)
            ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
            val activity = startScreen(MineCollectionActivity::class.java).get()
            val pager = activity.binding!!.minePgCollection.adapter as MineCollectionPagerAdapter
            assertEquals(3, pager.count)
            val topics = pager.fragments[1] as MineThematicCollectionFragment
            // Runs up to 400 rounds. Each round idles the main looper so posted results run, stops
            // once both topics are in, and otherwise sleeps 10 ms, for about four seconds of
            // sleeping at most.
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (topics.mAdapter.data.size == 2) break
                Thread.sleep(10)
            }

            assertEquals(listOf("1", "2"), topics.mAdapter.data.map { it.id })
            assertTrue(backend.requests().any { it.query.contains("ac=allCollect") && it.body.contains("type=2") })
        }
    }

    @Test
    fun thePostsPageListsTheCollectedPosts() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/forum/?r=api&m=forum&ac=userCollectList&v=1.0.0",
                """{"forum_global_status":1,"total":2,"list":[{"id":"31","title":"Best team setup"},{"id":"32","title":"Patch notes"}]}"""
            )
            val activity = startScreen(MineCollectionActivity::class.java).get()
            val posts = (activity.binding!!.minePgCollection.adapter as MineCollectionPagerAdapter).fragments[0] as ForumPostsCollectionFragment
            // The safe call and == true make shown return false while the fragment has no view
            // yet, instead of throwing.
            val shown = { posts.view?.let { texts(it).containsAll(listOf("Best team setup", "Patch notes")) } == true }
            waitUntil(shown)

            assertTrue(shown())
            // limit=20 is the page size that the posts request must carry.
            assertTrue(backend.requests().any { it.query.contains("ac=userCollectList") && it.body.contains("limit=20") })
        }
    }
}
