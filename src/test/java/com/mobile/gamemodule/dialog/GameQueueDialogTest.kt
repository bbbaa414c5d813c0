package com.mobile.gamemodule.dialog

import android.view.View
import backend.BackendStandIn
import backend.HostActivity
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.strategy.GameStartManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A start that the server queues (the start flow's queue request answered with a place in the
 * queue and its waiting times) shows the queue dialog, without the temp card badge that the answer
 * holds none of.
 */
@RunWith(RobolectricTestRunner::class)
class GameQueueDialogTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun aQueuedStartShowsTheQueueDialog() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=gameStart&v=2.0.0", """{"queue_num":3,"queue_type":"1","queue_time":{"time_limit":"60","list":[]}}""")
            val host = startScreen(HostActivity::class.java).get()
            val manager = GameStartManager(host)
            manager.initGameInfo(GameDetailRespEntity().apply { gid = "101"; title = "Star Racer"; game_type = "3" })

            manager.startQueue("1")
            waitUntil { manager.isQueueDialogShowing() }
            assertTrue(manager.isQueueDialogShowing())
            assertTrue(backend.requests().any { it.query.contains("ac=gameStart") && it.body.contains("gid=101") })
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.game_tv_queue_temp_card_bg).visibility)
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.game_tv_queue_temp_card_status).visibility)
        }
    }
}
