/*
 * Starts the room's user list for host host-7 as logged-in user 7, with BackendStandIn serving one
 * friend, an empty user status and a chat-system answer. The test calls the adapter's click
 * listener itself and finds the card among the shown dialogs. It then clicks the card's action
 * button and reads the chat screen's start intent from the shadow application instead of launching
 * it.
 */
package com.mobile.teammodule.dialog

import android.content.Intent
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.socialmodule.ui.SocialChatActivity
import com.mobile.teammodule.R
import com.mobile.teammodule.ui.LinkPlayRoomUserListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A member of a room's list, tapped, shows the member card; its action button opens the chat with a
 * friend once the server says the chat system works.
 */
@RunWith(RobolectricTestRunner::class)
class TeamUserInfoDialogTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun cardsActionOpensTheChatWithAFriend() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=gameJoint&ac=userList", """{"list":[{"uid":"u-2","nickname":"Wing","is_friend":"1"}]}""")
                .answer("/?ac=getUserStatus", "\"\"")
                .answer("/?ac=sysIsNormal", "{}")
            logIn("7")
            val intent = Intent(RuntimeEnvironment.getApplication(), LinkPlayRoomUserListActivity::class.java)
                .putExtra("team_link_play_room_user_huid", "host-7")
            val activity = startScreen(LinkPlayRoomUserListActivity::class.java, intent).get()
            waitUntil { activity.mAdapter.data.isNotEmpty() }

            // Position 0 is Wing, the only served member; the decor view is passed as the clicked
            // view.
            activity.mAdapter.onItemClickListener!!.onItemClick(activity.mAdapter, activity.window.decorView, 0)
            // Re-queried on each call; the filter skips dialogs that are closed or lack the card's
            // title view.
            val card = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.team_dialog_userinfo_tv_title) != null } }
            waitUntil { card() != null }
            assertEquals("Wing", card()!!.findViewById<TextView>(R.id.team_dialog_userinfo_tv_title).text.toString())

            card()!!.findViewById<TextView>(R.id.team_dialog_userinfo_tv_action).performClick()
            val application = RuntimeEnvironment.getApplication()
            var chat: Intent? = null
            // nextStartedActivity removes the intent it returns, so it is kept in chat inside the
            // poll.
            waitUntil { chat = shadowOf(application).nextStartedActivity; chat != null }
            assertEquals(SocialChatActivity::class.java.name, chat?.component?.className)
            // The friend reaches the chat as a LoginUserInfoEntity in the param extra.
            assertEquals("u-2", chat?.getParcelableExtra<LoginUserInfoEntity>("param")?.uid)
        }
    }
}
