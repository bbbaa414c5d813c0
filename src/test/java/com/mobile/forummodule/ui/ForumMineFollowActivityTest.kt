/*
 * Logs in, hosts MineIndexFragment in a bare FragmentActivity and waits for the top bar entry of
 * type 10, with user info served whose follow field is 2. Tapping that entry records a started
 * intent. The test launches ForumMineFollowActivity with that intent and checks the two served
 * forums in order.
 */
package com.mobile.forummodule.ui

import androidx.fragment.app.FragmentActivity
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.minemodule.MineIndexFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine tab's "follow" count opens the forums the user follows, as the server lists them. */
@RunWith(RobolectricTestRunner::class)
class ForumMineFollowActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theMineTabsFollowCountListsTheFollowedForums() {
        ServerConfig.FORUM_URL = HostConfig.getEnvironments()[0].forumUrl
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/forum/?r=api&m=forum&ac=fellowForumList&v=1.0.0",
                """{"forum_global_status":1,"total":"2","list":[{"id":"3","title":"Racing club"},{"id":"4","title":"Puzzle corner"}]}""")
                .answer("/?m=user&ac=getUserInfoV1", """{"uid":"7","nickname":"Kay","speech_state":"1","follow":"2"}""")
            logIn()
            val host = startScreen(FragmentActivity::class.java).get()
            val mine = MineIndexFragment()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
            val bar = mine.binding!!.mineRcvIndexInfoBar
            // The position is looked up on each call because the bar's data fills in after
            // loading; indexOfFirst gives -1 until the entry exists.
            val follow = { mine.mTopBarAdapter.data.indexOfFirst { it.type == 10 } }
            waitUntil { follow() >= 0 && bar.findViewHolderForAdapterPosition(follow()) != null }

            bar.findViewHolderForAdapterPosition(follow())!!.itemView.performClick()
            // The click only records the intent in the shadow application, so the screen is
            // started here from that intent and carries the extras the tap set.
            val activity = startScreen(ForumMineFollowActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).get()
            waitUntil { activity.mAdapter.data.size == 2 }
            assertEquals(listOf("Racing club", "Puzzle corner"), activity.mAdapter.data.map { it.title })
        }
    }
}
