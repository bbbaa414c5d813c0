/*
 * Checks the chat-background screen against one canned backgroundList answer. The answer serves
 * two backgrounds, with c2 marked chosen, and a bottom message. The test then asserts that the
 * adapter keeps the served order, maps is_choose "1" to select true and "0" to false, and shows
 * the message text. Only the screen's start and the served JSON drive it; no tap or typing is
 * simulated.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** /mine/set_chat_bg lists the served chat backgrounds with the one in use selected, over its bottom message. */
@RunWith(RobolectricTestRunner::class)
class MineSetChatBgActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheBackgroundsWithTheOneInUseSelected() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=friendBackGround&ac=backgroundList",
                """{"bg_list":[{"id":"c1","is_choose":"0"},{"id":"c2","is_choose":"1"}],"bottom_msg":"Resets cost 10 gold"}"""
            )
            val activity = startScreen(MineSetChatBgActivity::class.java).get()
            // The adapter is filled from the response, not during startScreen, so it is read only
            // once it holds both entries.
            waitUntil { activity.bgListAdapter.getData().size == 2 }

            assertEquals(listOf("c1", "c2"), activity.bgListAdapter.getData().map { it.id })
            assertEquals(listOf(false, true), activity.bgListAdapter.getData().map { it.select })
            val message = activity.findViewById<TextView>(R.id.mine_tv_set_chat_bottom_reset_msg)
            // The bottom message is awaited on its own before its assert, apart from the list.
            waitUntil { message.text.toString() == "Resets cost 10 gold" }
            assertEquals("Resets cost 10 gold", message.text.toString())
        }
    }
}
