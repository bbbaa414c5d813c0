/*
 * Each test starts a local backend on port 8765, initialises SocialChatContentManager for user 7
 * and opens a chat with friend 5 through the "param" extra. The first test has the manager fetch
 * offline messages and waits until m2 is stored, then checks the chat's order and the meme panel's
 * group heads. The second serves one meme group with no items and checks that its page shows the
 * empty note.
 */
package com.mobile.socialmodule.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.startScreen
import backend.texts
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.widget.CommonMemeSubView
import com.mobile.socialmodule.manager.SocialChatContentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A chat with a friend lists, oldest first, the messages that the server held for this user
 * while offline; its meme button opens the served meme groups, the VIP lock note on a VIP group's
 * head only, and a group without faces as empty.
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
            // The wait polls the manager's storage, not the screen, so the chat opens with m2
            // already stored.
            SocialChatContentManager.checkOfflineMessage()
            var saved = false
            waitUntil {
                // The callback sets saved and the lambda returns its current value, so the wait
                // keeps polling until a callback has reported true.
                SocialChatContentManager.isMessageExist("m2") { saved = it }
                saved
            }

            val intent = Intent(context, SocialChatActivity::class.java)
                .putExtra("param", LoginUserInfoEntity(uid = "5", nickname = "Friend Five"))
            val activity = startScreen(SocialChatActivity::class.java, intent).get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SocialChatFragment>().single()
            val list = { fragment.binding!!.socialRcvChatMsgList.adapter!! }
            // The chat is ready once it lists both stored messages.
            waitUntil { list().itemCount == 2 }

            val adapter = list() as com.mobile.socialmodule.adapter.SocialChatAdapter
            assertEquals(listOf("Hello", "Still there?"), adapter.data.map { (it as com.mobile.commonmodule.entity.SocialChatMessage).content })

            // g1 has vip_tag "2" and g2 has vip_tag "1"; the assertions expect the lock note
            // lock_title.sub on g2's head only.
            backend.answer("/?m=emoji&ac=list", """{"groupList":[{"id":"g1"},{"id":"g2"}],"lock_title":{"sub":"Open VIP to use"},""" +
                """"itemList":[{"group_id":"g1","privilege":{"vip_tag":"2","group_name":"Free faces"}},""" +
                """{"group_id":"g2","privilege":{"vip_tag":"1","group_name":"VIP faces","content":"VIP"}}]}""")
            fragment.binding!!.socialIvChatMeme.performClick()
            // The heads are found as parents of every view in the window that has the head-title
            // id, since the meme panel is not reached through the fragment's binding.
            val heads = { withId(activity.window.decorView, com.mobile.commonmodule.R.id.common_tv_meme_sub_head_title).map { it.parent as View } }
            waitUntil { heads().size == 2 }
            val lock = { head: View -> head.findViewById<TextView>(com.mobile.commonmodule.R.id.common_tv_meme_sub_head_lock_title) }
            // single() requires each group name to appear on exactly one head.
            val free = heads().single { it.findViewById<TextView>(com.mobile.commonmodule.R.id.common_tv_meme_sub_head_title).text.toString() == "Free faces" }
            val vip = heads().single { it.findViewById<TextView>(com.mobile.commonmodule.R.id.common_tv_meme_sub_head_title).text.toString() == "VIP faces" }
            assertEquals(View.GONE, lock(free).visibility)
            assertEquals(View.VISIBLE, lock(vip).visibility)
            assertEquals("Open VIP to use", lock(vip).text.toString())
        }
    }

    @Test
    fun aServedMemeGroupWithoutFacesShowsAsEmpty() {
        BackendStandIn.start(8765).use { backend ->
            val context = RuntimeEnvironment.getApplication()
            SocialChatContentManager.init(context, "7")
            // An empty itemList gives group g1 no faces.
            backend.answer("/?m=emoji&ac=list", """{"groupList":[{"id":"g1"}],"itemList":[]}""")
            val intent = Intent(context, SocialChatActivity::class.java)
                .putExtra("param", LoginUserInfoEntity(uid = "5", nickname = "Friend Five"))
            val activity = startScreen(SocialChatActivity::class.java, intent).get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SocialChatFragment>().single()
            fragment.binding!!.socialIvChatMeme.performClick()
            // singleOrNull stays null until exactly one meme page exists, matching the one group
            // served.
            val page = { memePages(activity.window.decorView).singleOrNull() }
            waitUntil { page()?.let { texts(it).isNotEmpty() } == true }
            // The failure message lists every text found on the page.
            assertTrue(texts(page()!!).toString(), texts(page()!!).contains("Common meme load empty"))
        }
    }

    /**
     * A depth-first search that collects each CommonMemeSubView and does not search inside one it
     * has found.
     */
    private fun memePages(view: View): List<CommonMemeSubView> =
        if (view is CommonMemeSubView) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { memePages(group.getChildAt(it)) } } ?: emptyList()

    /**
     * A pre-order search: the view itself comes first, then the matches among its descendants.
     */
    private fun withId(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { withId(group.getChildAt(it), id) } } ?: emptyList())
}
