/*
 * Runs the recently-played screen against BackendStandIn, which serves two players and an empty
 * answer for the delete call. It switches to manage mode by calling updateRightActionStatus
 * directly, then clicks the bottom bar's select-all and delete in that order. The delete is judged
 * only through the recorded request, whose body must carry is_all=1.
 */
package com.mobile.socialmodule.ui

import android.view.View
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
 * The recently-played list shows the server's players; in manage mode, select-all and delete ask
 * the server to clear the whole history.
 */
@RunWith(RobolectricTestRunner::class)
class SocialRecentWithListActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsThePlayersAndDeletesTheWholeHistory() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=list",
                """{"score":"s1","total":2,"list":[{"uid":"3","nickname":"Player Three"},{"uid":"4","nickname":"Player Four"}]}"""
            )
            backend.answer("/?ac=delHistoryFriend", "{}")
            val activity = startScreen(SocialRecentWithListActivity::class.java).get()
            waitUntil { activity.mAdapter.data.isNotEmpty() }
            assertEquals(listOf("3", "4"), activity.mAdapter.data.map { it.uid })

            // Switching to manage mode is what shows the bottom bar checked next.
            activity.updateRightActionStatus()
            assertEquals(View.VISIBLE, activity.mBottomView.visibility)
            // Select-all comes first; the is_all=1 asserted below follows from it.
            activity.mBottomView.findViewById<View>(R.id.social_v_recent_with_bottom_select_all_action).performClick()
            activity.mBottomView.findViewById<View>(R.id.social_tv_recent_with_bottom_delete).performClick()
            // The delete request is sent asynchronously.
            waitUntil { backend.requests().any { it.query.contains("ac=delHistoryFriend") } }

            assertTrue(backend.requests().any { it.query.contains("ac=delHistoryFriend") && it.body.contains("is_all=1") })
        }
    }
}
