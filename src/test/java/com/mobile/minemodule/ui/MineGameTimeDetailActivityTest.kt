package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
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

/**
 * /mine/game_time_detail lists the server's time list under its tip: a free-time row for type 1, a
 * gold row for type 6 and a time row for the others.
 */
@RunWith(RobolectricTestRunner::class)
class MineGameTimeDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheTimeRowsByType() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=user&ac=getTimeListV1",
                """{"user_time_tip_v1":"Time is counted daily","list":[
                    {"time_type":"1","type_string":"Free time","times":["60","30"]},
                    {"time_type":"6","type_string":"Gold time","time":"80"},
                    {"time_type":"2","type_string":"Cloud time","time":"125"}]}"""
            )
            val activity = startScreen(MineGameTimeDetailActivity::class.java).get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.mine_fl_game_time_detail_content) as MineGameTimeDetailFragment
            waitUntil { fragment.mAdapter.data.size == 4 }

            val data = fragment.mAdapter.data
            assertEquals("Time is counted daily", (data[0] as MineGameTimeDetailTopEntity).tip)
            assertTrue(data[1] is MineGameTimeDetailFreelyItemEntity)
            assertEquals("Gold time", (data[2] as MineGameTimeDetailTimeGoldItemEntity).data?.title)
            assertEquals("Cloud time", (data[3] as MineGameTimeDetailTimeItemEntity).data?.title)
        }
    }
}
