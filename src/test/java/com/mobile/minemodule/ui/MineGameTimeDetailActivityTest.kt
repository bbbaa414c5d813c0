/*
 * Opens MineGameTimeDetailActivity through the mine navigator's gotoGameTimeDetail and starts it
 * with the intent that call recorded, so the screen gets the extras the app itself sends.
 * BackendStandIn answers getTimeListV1 with a tip and three rows, and vipDetails with one group.
 * The play-time fragment must turn these into four adapter items in order. A click on the second
 * tab must bring up a MineVipValidDetailFragment showing the group's title and time string.
 */
package com.mobile.minemodule.ui

import android.view.ViewGroup
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.minemodule.entity.MineGameTimeDetailFreelyItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTimeGoldItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTimeItemEntity
import com.mobile.minemodule.entity.MineGameTimeDetailTopEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /mine/game_time_detail, as the mine tab opens it: its play-time tab lists the server's time list
 * under its tip (a free-time row for type 1, a gold row for type 6, a time row for the others), and
 * its VIP tab lists the server's VIP validity groups.
 */
@RunWith(RobolectricTestRunner::class)
class MineGameTimeDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheTimeRowsByTypeAndTheVipValidity() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getTimeListV1",
                """{"user_time_tip_v1":"Time is counted daily","list":[
                    {"time_type":"1","type_string":"Free time","times":["60","30"]},
                    {"time_type":"6","type_string":"Gold time","time":"80"},
                    {"time_type":"2","type_string":"Cloud time","time":"125"}]}"""
            )
            backend.answer(
                "/?m=user&ac=vipDetails",
                """{"list":[{"title":"Monthly VIP","list":[{"time_string":"30 days","expire":"Ends 2027-01-31","name":"Month card"}]}]}"""
            )
            Navigator.instance.mineNavigator.gotoGameTimeDetail()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineGameTimeDetailActivity::class.java, intent).get()
            val time = activity.supportFragmentManager.fragments.filterIsInstance<MineGameTimeDetailFragment>().single()
            // The tip plus three rows make four items: the top entity first, then the rows in
            // server order with time_type 1, 6 and 2 giving the free, gold and time row classes.
            waitUntil { time.mAdapter.data.size == 4 }

            val data = time.mAdapter.data
            assertEquals("Time is counted daily", (data[0] as MineGameTimeDetailTopEntity).tip)
            assertTrue(data[1] is MineGameTimeDetailFreelyItemEntity)
            assertEquals("Gold time", (data[2] as MineGameTimeDetailTimeGoldItemEntity).data?.title)
            assertEquals("Cloud time", (data[3] as MineGameTimeDetailTimeItemEntity).data?.title)

            (activity.binding!!.mineCstGameTimeTab.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
            // The tab clicked above is child 1 of mineCstGameTimeTab's first child. The VIP
            // fragment may not exist right after the click, so vip returns null instead of
            // failing.
            val vip = { activity.supportFragmentManager.fragments.filterIsInstance<MineVipValidDetailFragment>().singleOrNull() }
            val shown = { vip()?.view?.let { texts(it) }.orEmpty().containsAll(listOf("Monthly VIP", "30 days")) }
            waitUntil(shown)
            // The texts the VIP page did show are used as the failure message, so a miss reports
            // them.
            assertTrue(vip()?.view?.let { texts(it) }.toString(), shown())
        }
    }
}
