/*
 * Tests TeamReportRoomActivity as opened in three ways: an intent with a room id extra,
 * TeamNavigator.joinRoom for a room member, and ForumNavigator.reportComment. The first two answer
 * the feedback add path and read the request that was sent. The third only checks which input
 * views are visible. Navigator calls start an activity that Robolectric records, so those tests
 * take nextStartedActivity and start the screen with it.
 */
package com.mobile.teammodule.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.HostActivity
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reporting a room sends the reason text with the room id to the feedback path, and the screen
 * closes once the server takes it; a text under ten characters is refused before anything is sent.
 * A forum comment's report asks for no pictures.
 */
@RunWith(RobolectricTestRunner::class)
class TeamReportRoomActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun sendsTheReportWithTheRoomAndClosesOnSuccess() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=feedback&ac=add", "{}")
            // the extra the route /team/report_room carries
            val intent = Intent(RuntimeEnvironment.getApplication(), TeamReportRoomActivity::class.java).putExtra("team_report_room_id", "room-42")
            val activity = startScreen(TeamReportRoomActivity::class.java, intent).get()
            val binding = activity.binding!!

            binding.teamEtReportRoomOtherReason.setText("short")
            binding.teamTvReportRoomAction.performClick()
            // "short" has five characters, under the ten-character minimum; after idling, an empty
            // request log shows the check ran before any send.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(backend.requests().isEmpty())

            binding.teamEtReportRoomOtherReason.setText("The host keeps kicking everyone out")
            binding.teamTvReportRoomAction.performClick()
            // isFinishing turns true once the screen handles the server's success; the loop gives
            // that about four seconds.
            for (i in 0 until 400) {
                if (activity.isFinishing) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            // single also fails if the refused first tap had sent anything to the add path.
            val sent = backend.requests().single { it.query.contains("ac=add") }
            assertTrue(sent.body.contains("The host keeps kicking everyone out"))
            assertTrue(sent.body.contains("room-42"))
            assertEquals(true, activity.isFinishing)
        }
    }

    @Test
    fun aRoomMemberReportCarriesTheRoomType() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=feedback&ac=add", "{}")
            // as the member's card in room r-3 (a type-3 room) opens the report
            Navigator.getInstance().teamNavigator.joinRoom("r-3", "3", "u-7", false)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(TeamReportRoomActivity::class.java, intent).get()

            activity.binding!!.teamEtReportRoomOtherReason.setText("Spamming the room chat all day")
            activity.binding!!.teamTvReportRoomAction.performClick()
            val sent = { backend.requests().firstOrNull { it.query.contains("ac=add") } }
            waitUntil { sent() != null }

            // the multipart form's field: the line after its headers
            val field = { name: String -> sent()!!.body.substringAfter("name=\"$name\"").substringAfter("\r\n\r\n").substringBefore("\r\n") }
            assertEquals("3", field("room_mode"))
            assertEquals("r-3", field("rid"))
        }
    }

    @Test
    fun aForumCommentReportAsksForNoPictures() {
        // A logged-in user and a started HostActivity are set up before the forum navigator opens
        // the report.
        logIn()
        startScreen(HostActivity::class.java)
        Navigator.getInstance().forumNavigator.reportComment("u-5", "c-9")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val binding = startScreen(TeamReportRoomActivity::class.java, intent).get().binding!!

        // The picture title, picture list and limit text are all gone, while the reason field
        // stays visible.
        assertEquals(View.GONE, binding.teamTvReportRoomPicTitle.visibility)
        assertEquals(View.GONE, binding.teamRcvReportRoomPics.visibility)
        assertEquals(View.GONE, binding.teamTvReportRoomPicLimit.visibility)
        assertEquals(View.VISIBLE, binding.teamEtReportRoomOtherReason.visibility)
    }
}
