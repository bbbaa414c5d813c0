/*
 * Serves one task list, with two daily tasks and one growing task, and checks what the task
 * screen's two adapters end up holding. One daily task has no reward and must be dropped, while
 * the other has a target and must carry its progress in the title.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.adapter.MineTaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /mine/task lists the daily and growing tasks that MineApiService gets: a daily task without a
 * reward is dropped, and one with a target shows its progress.
 */
@RunWith(RobolectricTestRunner::class)
class MineTaskActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServedTasks() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=task&ac=list",
                """{"daily_tasks":[
                    {"id":"1","type":"1","title":"Play a game","reward_value":"10","task_value":"3","user_value":"1","task_status":"-1"},
                    {"id":"2","type":"2","title":"No reward","reward_value":"0","task_status":"-1"}],
                  "growing_tasks":[{"id":"3","type":"3","title":"Bind a phone","reward_value":"50","task_status":"1"}],
                  "status":"1"}"""
            )
            val binding = startScreen(MineTaskActivity::class.java).get().binding!!
            val daily = binding.mineRcvTaskTitleList.adapter as MineTaskAdapter
            val growing = binding.mineRcvTaskGrowingList.adapter as MineTaskAdapter
            // Both adapters are awaited, since each is filled from the same response and either
            // one could still be empty.
            waitUntil { daily.data.isNotEmpty() && growing.data.isNotEmpty() }

            // Task 2 has reward_value 0 and is absent. Task 1 has task_value 3 and user_value 1,
            // so its title gains the suffix "(1/3)".
            assertEquals(listOf("Play a game (1/3)"), daily.data.map { it.title })
            // The growing task has no task_value, and its title stays exactly as served.
            assertEquals(listOf("Bind a phone"), growing.data.map { it.title })
        }
    }
}
