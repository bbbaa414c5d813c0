package com.mobile.socialmodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.socialmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The friends list shows the server's friends, its tip and the pending applications, and asks for
 * the next page with the ctime cursor that the first page answered.
 */
@RunWith(RobolectricTestRunner::class)
class SocialMyFriendsListActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServersFriendsAndPagesOnWithItsCursor() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=myFriend",
                """{"verifyCount":"2","reminder":"Say hello","ctime":"c1","list":[{"uid":"5","nickname":"Friend Five"}]}"""
            )
            val activity = startScreen(SocialMyFriendsListActivity::class.java).get()
            waitUntil { activity.mAdapter.data.isNotEmpty() }

            assertEquals(listOf("5"), activity.mAdapter.data.map { it.uid })
            assertEquals("Say hello", activity.mHeadView.findViewById<TextView>(R.id.social_tv_my_friends_application_tip).text.toString())
            assertEquals("+2", activity.mHeadView.findViewById<TextView>(R.id.social_tv_my_friends_application_count).text.toString())

            activity.fetchData(2)
            waitUntil { backend.requests().any { it.body.contains("ctime=c1") } }
            assertTrue(backend.requests().any { it.query.orEmpty().contains("ac=myFriend") && it.body.contains("page=2") && it.body.contains("ctime=c1") })
        }
    }
}
