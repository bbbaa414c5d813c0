package com.mobile.gamemodule.dialog

import android.Manifest
import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.ui.GameDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A start whose check data carries a narrow-screen tip waits on the tip's dialog: its "don't tell
 * me again" box, ticked, keeps the tip from coming back, and its confirm button goes on to the queue request.
 */
@RunWith(RobolectricTestRunner::class)
class GameStartMiniWidthDialogTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun tickedTipIsNotShownAgainAndTheStartGoesOn() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=info&v=2.0.0", """{"id":"101","gid":"101","game_id":"p1","title":"Star Racer","game_type":"3"}""")
            backend.answer("/?r=api&m=infoPop&ac=list&v=2.0.0", """{"play":"1"}""")
            // The start check carries min_window_title, the message the tip dialog must show.
            backend.answer("/?r=api&m=game&ac=startGameInfoV1&v=2.0.0", """{"min_window_title":"Best on a wide screen"}""")
            backend.answer("/?r=api&m=game&ac=gameStart&v=2.0.0", """{"queue_num":3}""")
            val application = RuntimeEnvironment.getApplication()
            // Both storage permissions are granted to the application before the screen is built.
            shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // buildActivity does not create the screen yet, so the theme and field below are set
            // before onCreate runs.
            val controller = Robolectric.buildActivity(
                GameDetailActivity::class.java, Intent(application, GameDetailActivity::class.java).putExtra("game_item_id", "101")
            )
            controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            // As GameDetailActivityTest: a first visit's report needs the native key.
            GameDetailActivity::class.java.getDeclaredField("mEntity").apply { isAccessible = true }
                .set(controller.get(), GameDetailRespEntity())
            // setup runs the lifecycle through create, start and resume, so the binding exists
            // when it returns.
            val binding = controller.setup().get().binding!!
            waitUntil { binding.gameIvDetailGameChName.text.toString() == "Star Racer" }

            binding.gameTvDetailGamePlay.performClick()
            // Only a showing dialog counts; its message view, or null, is returned so the wait can
            // poll until the text arrives.
            val tip = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.common_alert_dialog_tv_message) }
            waitUntil { tip()?.text.toString() == "Best on a wide screen" }
            assertEquals("Best on a wide screen", tip()?.text.toString())
            // The tip holds the start: no queue request may have gone out before confirming.
            assertTrue(backend.requests().none { it.query.contains("ac=gameStart") })

            val dialog = ShadowDialog.getLatestDialog()
            // The box is ticked before the right button, so the confirm stores the choice along
            // with going on.
            dialog.findViewById<CheckBox>(R.id.common_dialog_cb_check).isChecked = true
            dialog.findViewById<TextView>(R.id.common_alert_dialog_tv_right).performClick()
            waitUntil { backend.requests().any { it.query.contains("ac=gameStart") } }
            assertTrue(DaoMmkv.gameMiniWidth)
            assertTrue(backend.requests().any { it.query.contains("ac=gameStart") })
        }
    }
}
