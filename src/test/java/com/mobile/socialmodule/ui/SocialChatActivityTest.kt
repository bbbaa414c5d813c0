package com.mobile.socialmodule.ui

import android.content.Intent
import android.os.Looper
import backend.startScreen
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.socialmodule.manager.SocialChatContentManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chat with a friend lists, oldest first, the messages that the server held for this user
 * while offline.
 */
@RunWith(RobolectricTestRunner::class)
class SocialChatActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheMessagesTheServerHeld() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=offLine",
                """{"verifyCount":"0","list":[{"user_info":{"uid":"5","nickname":"Friend Five"},"msgArr":[
                    {"msg_id":"m2","msg_type":"1","msg":"Still there?","ctime":2000,"send_uid":"5"},
                    {"msg_id":"m1","msg_type":"1","msg":"Hello","ctime":1000,"send_uid":"5"}]}]}"""
            )
            val context = RuntimeEnvironment.getApplication()
            SocialChatContentManager.init(context, "7")
            SocialChatContentManager.checkOfflineMessage()
            var saved = false
            waitUntil {
                SocialChatContentManager.isMessageExist("m2") { saved = it }
                saved
            }

            val intent = Intent(context, SocialChatActivity::class.java)
                .putExtra("param", LoginUserInfoEntity(uid = "5", nickname = "Friend Five"))
            val activity = startScreen(SocialChatActivity::class.java, intent).get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SocialChatFragment>().single()
            val list = { fragment.binding!!.socialRcvChatMsgList.adapter!! }
            waitUntil { list().itemCount == 2 }

            val adapter = list() as com.mobile.socialmodule.adapter.SocialChatAdapter
            assertEquals(listOf("Hello", "Still there?"), adapter.data.map { (it as com.mobile.commonmodule.entity.SocialChatMessage).content })
        }
    }
}
