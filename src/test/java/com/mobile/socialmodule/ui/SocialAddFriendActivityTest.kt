/*
 * Each test starts a local backend on port 8765, serves the add-friend screen's calls through
 * openAsUser7, logs in and opens the screen, then looks up views in its window. The first test
 * clicks the recent player's add action, fills in the dialog's words, confirms, and checks the
 * URL-decoded addFriend body. The second test clicks the search hint and checks which activity
 * starts next.
 */
package com.mobile.socialmodule.ui

import android.view.View
import android.widget.EditText
import backend.logIn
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/**
 * On the add-friend screen, a recently-played user's add action asks for the request's words and
 * sends the friend request to the server; the search box opens the search for users.
 */
@RunWith(RobolectricTestRunner::class)
class SocialAddFriendActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun sendsAFriendRequestToARecentPlayer() {
        BackendStandIn.start(8765).use { backend ->
            val root = openAsUser7(backend.answer("/?ac=addFriend", "{}"))
            // The lookup is a lambda, re-run on each poll, because the recent row exists only
            // after the list call has been answered.
            val add = { root.findViewById<View>(R.id.social_tv_add_friend_recent_action) }
            waitUntil { add() != null }

            add()!!.performClick()
            // The words field belongs to the dialog that the add click opens, so it too is polled
            // until it appears.
            val words = { root.findViewById<EditText>(R.id.social_et_application_verify_input_content) }
            waitUntil { words() != null }
            words()!!.setText("Good game!")
            root.findViewById<View>(R.id.social_tv_application_verify_input_ok).performClick()

            val sent = { backend.requests().firstOrNull { it.query.contains("ac=addFriend") } }
            waitUntil { sent() != null }
            // The form body arrives URL-encoded; decoding it lets the check match the words with
            // their space and "!".
            val form = URLDecoder.decode(sent()!!.body, "UTF-8")
            // friend_id 3 is the uid of the only recent player served by openAsUser7.
            assertTrue(form, form.contains("friend_id=3") && form.contains("msg=Good game!"))
        }
    }

    @Test
    fun theSearchBoxOpensTheSearchForUsers() {
        BackendStandIn.start(8765).use { backend ->
            val search = openAsUser7(backend).findViewById<View>(R.id.social_tv_add_friend_search_hint)
            // Earlier starts are discarded so that nextStartedActivity returns the activity
            // started by this click.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            search.performClick()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(SocialAddFriendSearchActivity::class.java.name, started?.component?.className)
        }
    }

    /**
     * Serves the recent-player list with a single user, uid 3, plus the infoPop and sysIsNormal
     * calls. logIn runs before the screen starts so that the screen opens logged in; the method
     * returns the decor view for id lookups.
     */
    private fun openAsUser7(backend: BackendStandIn): View {
        backend.answer("/?ac=list", """{"score":"s1","tip":"1","list":[{"uid":"3","nickname":"Player Three","status":"0"}]}""")
            .answer("/?m=infoPop&ac=list", "{}")
            .answer("/?ac=sysIsNormal", "{}")
        logIn()
        return startScreen(SocialAddFriendActivity::class.java).get().window.decorView
    }
}
