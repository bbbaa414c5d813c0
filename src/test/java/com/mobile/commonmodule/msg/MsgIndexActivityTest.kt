/*
 * Drives the message centre screen against BackendStandIn on port 8765, which returns canned JSON
 * for given request paths and records the requests it sees. Each test starts the activity and
 * polls until the reply has reached the views. It then acts on the header or the list and checks
 * the views, the stored flag, the next started activity or the recorded request bodies.
 */
package com.mobile.commonmodule.msg

import android.os.Looper
import android.view.View
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.R
import com.mobile.commonmodule.msg.ui.MsgIndexActivity
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.socialmodule.ui.SocialFriendApplicationListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The message centre lists the chats the server gives, the pinned ones first; its head opens the
 * friend requests and closes the notice for good. A pin the server refuses for want of VIP (status
 * 2) shows its reason with the offer to open VIP.
 */
@RunWith(RobolectricTestRunner::class)
class MsgIndexActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServersChatsPinnedFirst() {
        // use closes the backend when the block ends, so the next test can bind port 8765 again.
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=mesCenter",
                """{"top_list":[{"uid":"7","nickname":"Pinned Pal","top":"1","content":"hi"}],
                   "list":[{"uid":"8","nickname":"Other Pal","content":"yo"}],"is_end":"1"}"""
            )
            val activity = startScreen(MsgIndexActivity::class.java).get()
            // The reply arrives off the test thread. Each pass sleeps 10 ms, then runs the main
            // looper's queued work, for up to 400 passes (about 4 s), and stops once the adapter
            // holds data.
            for (i in 0 until 400) {
                if (activity.mAdapter.data.isNotEmpty()) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // The top_list entry comes ahead of the list entry, even though the two arrive in
            // separate arrays.
            assertEquals(listOf("Pinned Pal", "Other Pal"), activity.mAdapter.data.map { it.nickName })
        }
    }

    @Test
    fun requestsBadgeOpensTheRequestsOfALoggedInUser() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=mesCenterTop", """{"list":[],"verifyCount":"3"}""")
            // The login comes before the screen starts, because the request badge leads to the
            // request list only for a logged-in user.
            logIn()
            val activity = startScreen(MsgIndexActivity::class.java).get()
            val badge = activity.mHeadView.findViewById<View>(R.id.common_tv_msg_index_application_count)
            // The verifyCount of "3" in the mesCenterTop reply is what makes the badge visible.
            waitUntil { badge.visibility == View.VISIBLE }

            activity.mHeadView.findViewById<View>(R.id.common_tv_msg_index_application).performClick()

            // Opening the requests hides the badge straight away and starts
            // SocialFriendApplicationListActivity.
            assertEquals(View.GONE, badge.visibility)
            assertEquals(
                SocialFriendApplicationListActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
            )
        }
    }

    @Test
    fun closedNoticeStaysClosed() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=mesCenter", """{"list":[],"ad":{"title":"Week","text":"Double points","link":"x"},"is_end":"1"}""")
            val activity = startScreen(MsgIndexActivity::class.java).get()
            val notice = activity.mHeadView.findViewById<View>(R.id.common_tv_msg_index_bottom_ad)
            waitUntil { notice.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, notice.visibility)

            activity.mHeadView.findViewById<View>(R.id.common_tv_msg_index_bottom_ad_close).performClick()

            assertEquals(View.GONE, notice.visibility)
            // The close is stored in DaoMmkv, so it outlives this screen.
            assertTrue(DaoMmkv.getCommonMsgAddTop())
            activity.onRefresh()
            // The "&" after mesCenter keeps mesCenterTop requests out of the count. Two list
            // requests means the refresh's reply has been requested.
            waitUntil { backend.requests().count { it.query.contains("ac=mesCenter&") } == 2 }
            shadowOf(Looper.getMainLooper()).idle()
            // The refreshed reply carries the same ad, but the stored close keeps the notice
            // hidden.
            assertFalse(notice.visibility == View.VISIBLE)
        }
    }

    @Test
    fun pinRefusedForVipShowsTheReason() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=mesCenter", """{"list":[{"uid":"8","nickname":"Other Pal","content":"yo"}],"is_end":"1"}""")
                .answerStatus("/?ac=top", 2, "Pin more chats with VIP")
            val activity = startScreen(MsgIndexActivity::class.java).get()
            waitUntil { activity.mAdapter.data.isNotEmpty() }
            val root = activity.window.decorView

            // Calls the adapter's long-click listener directly on row 0, which brings up the
            // chat's action menu.
            activity.mAdapter.onItemLongClickListener!!.onItemLongClick(activity.mAdapter, root, 0)
            shadowOf(Looper.getMainLooper()).idle()
            root.findViewById<View>(R.id.common_v_operate_msg_add_top_action).performClick()
            waitUntil { texts(root).contains("Pin more chats with VIP") }

            // On failure, the message lists every text shown, so a wrong text is easy to spot.
            assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Pin more chats with VIP", activity.getString(R.string.game_detail_open_vip_title))))
            val pin = backend.requests().first { it.query.contains("ac=top") }
            // The pin request names friend 8 and asks to pin with status=1.
            assertTrue(pin.body, pin.body.contains("friend_id=8") && pin.body.contains("status=1"))
        }
    }
}
