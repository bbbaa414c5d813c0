/*
 * Starts a local backend on port 8765, serves the two welfare calls and opens the monthly welfare
 * activity. It then finds the task fragment among its fragments and polls that fragment's view
 * until both served titles appear, and finally checks that a taskList request reached the backend.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The monthly welfare screen's task tab lists the tasks the backend serves. */
@RunWith(RobolectricTestRunner::class)
class MineWelfareTaskFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServedTasks() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=welfare&ac=rewardList&v=2.0.0", """{"list":[],"user_info":{"type":1,"level":0,"level_star":0}}""")
            backend.answer("/?m=welfare&ac=taskList", """{"list":[{"id":"t1","title":"Play ten minutes"},{"id":"t2","title":"Share a game"}]}""")
            val activity = startScreen(MineWelfareMonthActivity::class.java).get()
            val tasks = activity.supportFragmentManager.fragments.filterIsInstance<MineWelfareTaskFragment>().first()
            // Before the fragment has a view, the safe call yields null, and == true turns that
            // into false.
            val shown = { tasks.view?.let { texts(it).containsAll(listOf("Play ten minutes", "Share a game")) } == true }
            waitUntil(shown)

            // The result of waitUntil is not checked, so the condition is asserted again here.
            assertTrue(shown())
            assertTrue(backend.requests().any { it.query.contains("ac=taskList") })
        }
    }
}
