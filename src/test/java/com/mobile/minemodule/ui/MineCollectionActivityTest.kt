package com.mobile.minemodule.ui

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.basemodule.net.common.ServerConfig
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
 * collections of type 2 that MineApiService returns.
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
            // the posts page asks the forum host
            ServerConfig.FORUM_URL = ServerConfig.BASE_URL
            val activity = startScreen(MineCollectionActivity::class.java).get()
            val pager = activity.binding!!.minePgCollection.adapter as MineCollectionPagerAdapter
            assertEquals(3, pager.count)
            val topics = pager.fragments[1] as MineThematicCollectionFragment
            for (i in 0 until 400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (topics.mAdapter.data.size == 2) break
                Thread.sleep(10)
            }

            assertEquals(listOf("1", "2"), topics.mAdapter.data.map { it.id })
            assertTrue(backend.requests().any { it.query.contains("ac=allCollect") && it.body.contains("type=2") })
        }
    }
}
