/*
 * Serves one pending application and an answer to doApply, then opens the list and waits for
 * adapter data. It checks the uid and the header tip, clicks refuse on the first data row, and
 * waits for that row's status to take the server's answer.
 */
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
 * The friend applications list shows the server's pending applications; refusing one sends the
 * refusal for that user and shows the status the server answers.
 */
@RunWith(RobolectricTestRunner::class)
class SocialFriendApplicationListActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsThePendingApplicationsAndRefusesOne() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=getApply",
                """{"tip":"Requests from players","last_id":"9","list":[{"friend_id":"5","nickname":"Five","status":"1","msg":"Play?"}]}"""
            )
            // The answered status "3" differs from the served "1", so the wait below can tell that
            // the row was updated from this reply.
            backend.answer("/?ac=doApply", """{"status":"3"}""")
            val activity = startScreen(SocialFriendApplicationListActivity::class.java).get()
            waitUntil { activity.mAdapter.data.isNotEmpty() }

            assertEquals(listOf("5"), activity.mAdapter.data.map { it.uid })
            assertEquals("Requests from players", activity.mHeadView.findViewById<TextView>(R.id.social_tv_application_friend_head_tip).text.toString())

            // Adapter positions include the header, so the first data row is at headerLayoutCount;
            // its holder is non-null only once that row is laid out.
            val row = activity.mRecyclerView.findViewHolderForAdapterPosition(activity.mAdapter.headerLayoutCount)!!.itemView
            row.findViewById<TextView>(R.id.social_tv_friend_application_refuse).performClick()
            waitUntil { activity.mAdapter.data[0].status == "3" }

            val refusal = backend.requests().single { it.query.contains("ac=doApply") }
            // The refusal is sent as status=2, but the row then shows the server's "3", not the
            // value that was sent.
            assertTrue(refusal.body, refusal.body.contains("friend_id=5") && refusal.body.contains("status=2"))
            assertEquals("3", activity.mAdapter.data[0].status)
        }
    }
}
