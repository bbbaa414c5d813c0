/*
 * Opens TeamGameHallActivity through Navigator's teamNavigator.openGameHall. Robolectric records
 * the intent that call starts, and the test starts the screen with it. The local backend answers
 * hallInfo with a title and a room url on the same port, and chat with one message. The test polls
 * until the chat list has an item. It then checks the hall name, the item count and that both
 * requests sent rid 31.
 */
package com.mobile.teammodule.ui

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.teammodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A game hall, opened as TeamNavigator.openGameHall opens it (a task's link, a message's hall), shows the hall
 * the server names for its id and the chat history it keeps for that hall.
 */
@RunWith(RobolectricTestRunner::class)
class TeamGameHallActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheHallAndItsChatHistory() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=hallInfo", """{"gid":"9","rid":"31","title":"Racing Hall","online":"12","room_url":"ws://127.0.0.1:8765/hall"}""")
            backend.answer(
                "/?ac=chat",
                """{"scope":"s1","messages":[{"type":1,"content":{"msg":"anyone up for a race","is_me":false,"time":1000}}]}"""
            )
            // The navigator only starts an activity; nextStartedActivity hands back that intent so
            // its extras reach the screen unchanged.
            Navigator.instance.teamNavigator.openGameHall("31")
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(TeamGameHallActivity::class.java, intent).get()
            val list = activity.findViewById<RecyclerView>(R.id.team_rcv_game_hall_list)
            // Up to 400 rounds of 10 ms, about four seconds, sleeping so network threads run and
            // idling the main looper so posted results are delivered.
            for (i in 0 until 400) {
                if ((list.adapter?.itemCount ?: 0) > 0) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals("Racing Hall", activity.findViewById<TextView>(R.id.team_tv_game_hall_name).text.toString())
            assertEquals(1, list.adapter?.itemCount)
            // Wrapping the body in ampersands makes rid=31 match only as a whole field, so a body
            // with rid=310 would not pass.
            assertTrue(backend.requests().any { it.query.contains("ac=hallInfo") && "&${it.body}&".contains("&rid=31&") })
            assertTrue(backend.requests().any { it.query.contains("ac=chat") && it.body.contains("rid=31") })
        }
    }
}
