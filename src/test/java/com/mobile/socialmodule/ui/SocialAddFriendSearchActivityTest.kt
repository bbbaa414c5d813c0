/*
 * Serves one user for searchUser, opens the search screen and calls the search input's callback
 * directly with "Five". It then pumps the main looper until the nickname fragment's adapter holds
 * data, and checks the request's form fields and the listed uid.
 */
package com.mobile.socialmodule.ui

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A search typed on the add-friend search screen asks the server for users by the open tab's type
 * and lists the users it answers.
 */
@RunWith(RobolectricTestRunner::class)
class SocialAddFriendSearchActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun searchesByNicknameAndListsTheUsersFound() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?ac=searchUser", """{"list":[{"uid":"5","nickname":"Five"}]}""")
            val activity = startScreen(SocialAddFriendSearchActivity::class.java).get()

            // searchCallBack is nullable, and invoking it skips typing and the keyboard action; if
            // it were null, nothing would be sent and the single() below would fail.
            activity.binding!!.socialSivAddFriendSearchInput.searchCallBack?.invoke("Five")
            // Up to 400 rounds of a 10 ms sleep followed by a main-looper idle, about 4 s in all,
            // so that work posted to the main thread runs.
            for (i in 0 until 400) {
                if (activity.nickFragment.mAdapter.data.isNotEmpty()) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            val search = backend.requests().single { it.query.contains("ac=searchUser") }
            assertTrue(search.body, search.body.contains("type=1") && search.body.contains("search=Five"))
            assertEquals(listOf("5"), activity.nickFragment.mAdapter.data.map { it.uid })
        }
    }
}
