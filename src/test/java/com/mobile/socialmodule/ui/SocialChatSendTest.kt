/*
 * Both tests start a local backend that answers sendMsg and initialise SocialChatContentManager
 * for user 8. The first opens a chat with friend 5, types into the edit text, clicks send, checks
 * the sendMsg form body and waits for the text to appear in the chat adapter. The second hands the
 * manager a prebuilt SocialChatMessage that carries a share payload, and checks the type it is
 * sent with.
 */
package com.mobile.socialmodule.ui

import android.content.Intent
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.socialmodule.adapter.SocialChatAdapter
import com.mobile.socialmodule.manager.SocialChatContentManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A text typed into a chat and sent goes to the server for the friend and shows in the chat; a failed
 * activity share sent again goes as an activity share.
 */
@RunWith(RobolectricTestRunner::class)
class SocialChatSendTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun sendsTheTypedText() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=sendMsg", """{"id":"s1","time":3000,"content":"Hi there"}""")
            val context = RuntimeEnvironment.getApplication()
            SocialChatContentManager.init(context, "8")
            val intent = Intent(context, SocialChatActivity::class.java)
                .putExtra("param", LoginUserInfoEntity(uid = "5", nickname = "Friend Five"))
            val activity = startScreen(SocialChatActivity::class.java, intent).get()
            val binding = activity.supportFragmentManager.fragments.filterIsInstance<SocialChatFragment>().single().binding!!

            binding.socialEtChatMsg.setText("Hi there")
            binding.socialTvChatMsgSend.performClick()

            waitUntil { backend.requests().any { it.query.contains("ac=sendMsg") } }
            val sent = backend.requests().single { it.query.contains("ac=sendMsg") }
            // The body is not decoded here, so the space in "Hi there" is matched as %20.
            assertTrue(sent.body, sent.body.contains("friend_id=5") && sent.body.contains("msg=Hi%20there"))
            val adapter = binding.socialRcvChatMsgList.adapter as SocialChatAdapter
            // The list must show the sent text once the reply has been handled.
            waitUntil { adapter.data.any { (it as? SocialChatMessage)?.content == "Hi there" } }
        }
    }

    @Test
    fun resendsAFailedActivityShareAsAnActivityShare() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=sendMsg", """{"id":"s2","time":3000}""")
            SocialChatContentManager.init(RuntimeEnvironment.getApplication(), "8")
            // The share's title and jump fields travel as a JSON string, passed as the message's
            // last argument.
            val share = """{"title":"Spring event","jumpType":"1","jumpValue":"a-3"}"""

            // The request below must carry friend_id=5 and msg_type=9, which matches the "5" and 9
            // among these positional arguments.
            SocialChatContentManager.sendMessage(SocialChatMessage("t-1", "", 2000, 0, "5", "8", "5", "0", 0, 9, "", "", share))

            waitUntil { backend.requests().any { it.query.contains("ac=sendMsg") } }
            val sent = backend.requests().single { it.query.contains("ac=sendMsg") }
            // single() also requires that the message is sent only once.
            assertTrue(sent.body, sent.body.contains("friend_id=5") && sent.body.contains("msg_type=9"))
        }
    }
}
