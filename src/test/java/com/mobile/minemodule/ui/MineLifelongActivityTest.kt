/*
 * Follows a welfare task into the lifelong page. Four canned answers feed the month welfare screen
 * and the lifelong screen. The test taps the first task's action inside MineWelfareTaskFragment,
 * catches the intent that tap starts and starts MineLifelongActivity with it. Both screens fill
 * asynchronously, so each step waits on a view or a text before it acts.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.logIn
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The monthly welfare screen's lifelong task (detail type 70, not done) opens /mine/lifelong, which
 * shows the served member and, the member's effect being on, the lifelong effect.
 */
@RunWith(RobolectricTestRunner::class)
class MineLifelongActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theLifelongTaskOpensTheServedLifelongPage() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=welfare&ac=rewardList&v=2.0.0", """{"list":[],"user_info":{"type":1,"level":0,"level_star":0}}""")
            backend.answer("/?m=welfare&ac=taskList", """{"list":[{"id":"t7","title":"Visit the star page","detail_type":70,"status":0}]}""")
            // An empty object is enough here; nothing in the test checks what this call returns.
            backend.answer("/?m=welfare&ac=checkWelfare", "{}")
            backend.answer("/?m=eternalStar&ac=eternalStarInfo", """{"user_info":{"uid":"7","nickname":"Nova","eternal_star":"1","effects_status":"1"}}""")
            // logIn comes before startScreen so the welfare screen starts with a logged-in user.
            logIn()
            val welfare = startScreen(MineWelfareMonthActivity::class.java).get()
            val tasks = welfare.supportFragmentManager.fragments.filterIsInstance<MineWelfareTaskFragment>().first()
            val list = { tasks.view?.findViewById<RecyclerView>(R.id.mine_rv_welfare_task_list) }
            // The holder at position 0 exists only once the task list has arrived and the
            // RecyclerView has laid it out, so the test waits for the holder rather than for the
            // data.
            waitUntil { list()?.findViewHolderForAdapterPosition(0) != null }
            list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mine_tv_task_action).performClick()

            val application = RuntimeEnvironment.getApplication()
            var opened: Intent? = null
            // nextStartedActivity removes the intent it returns, so the first non-null result is
            // kept in opened and later polls cannot overwrite it with null.
            waitUntil { opened = opened ?: shadowOf(application).nextStartedActivity; opened != null }
            assertEquals(MineLifelongActivity::class.java.name, opened?.component?.className)
            val lifelong = startScreen(MineLifelongActivity::class.java, opened).get().window.decorView
            waitUntil { texts(lifelong).contains("Nova") }
            // The message argument dumps every text on the page, so a failure shows what was there
            // instead of Nova.
            assertTrue(texts(lifelong).toString(), texts(lifelong).contains("Nova"))
            // With effects_status "1" served, the big animation container must be VISIBLE.
            assertEquals(View.VISIBLE, lifelong.findViewById<View>(R.id.mine_ll_lifelong_big_animation).visibility)
        }
    }
}
