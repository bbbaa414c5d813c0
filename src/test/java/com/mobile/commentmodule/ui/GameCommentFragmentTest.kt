/*
 * Answers the comment-list endpoint with two comments and hosts GameCommentFragment.newInstance(7,
 * 1, 1) in a plain FragmentActivity under android.R.id.content. Once its adapter holds both
 * comments, the test checks their contents and that the request body carried c_id=7.
 */
package com.mobile.commentmodule.ui

import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A game's comment list asks the server for that game's comments and lists what it serves. */
@RunWith(RobolectricTestRunner::class)
class GameCommentFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServedCommentsOfTheGame() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=comment&ac=list&v=2.0.0",
                """{"num":"2","score":"9","list":[{"id":"11","nickname":"Ann","content":"Great racing game"},""" +
                    """{"id":"12","nickname":"Bo","content":"Too short"}]}"""
            )
            // A bare FragmentActivity is enough as host, because the fragment makes its own
            // request.
            val activity = startScreen(FragmentActivity::class.java).get()
            // The 7 passed first shows up as c_id=7 in the request body checked below.
            val fragment = GameCommentFragment.newInstance(7, 1, 1)
            // commitNow attaches the fragment synchronously, so its view exists and its load has
            // started before waitUntil begins polling.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitUntil { fragment.mAdapter.data.size == 2 }

            assertEquals(listOf("Great racing game", "Too short"), fragment.mAdapter.data.map { it.content })
            assertTrue(backend.requests().any { it.query.contains("ac=list") && it.body.contains("c_id=7") })
        }
    }
}
