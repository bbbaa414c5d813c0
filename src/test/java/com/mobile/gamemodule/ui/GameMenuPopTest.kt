package com.mobile.gamemodule.ui

import android.view.View
import android.widget.SeekBar
import backend.BackendStandIn
import backend.StandInAppRule
import com.mobile.commonmodule.R as CommonR
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.widget.GameMenuBasicSettingView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the playing screen the floating icon's menu button opens the game menu; its basic settings
 * keep the mouse sensitivity the player sets.
 */
@RunWith(RobolectricTestRunner::class)
class GameMenuPopTest {

    @get:Rule
    val app = StandInAppRule()

    @Before
    @After
    fun clearSession() {
        GamePlayingManager.reset()
    }

    @Test
    fun menuButtonOpensTheMenuAndItsBasicSettingsKeepTheSensitivity() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = startPlayingScreen().first.get()

            activity.mFloatingView.mIcon.findViewById<View>(CommonR.id.iv_game_floating_fixed_menu).performClick()

            assertTrue(activity.mMenuDialog.isShowing())
            val decor = activity.window.decorView
            val settings = decor.findViewById<GameMenuBasicSettingView>(R.id.game_fl_game_menu_setting)
            assertNotNull(settings)
            assertEquals(View.VISIBLE, settings.visibility)
            val bar = settings.findViewById<SeekBar>(R.id.game_bar_menu_basic_mouse_sensitivity_bar)
            bar.progress = 37
            shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
            assertEquals(37, DaoMmkv.gameMenuMouseSensitivityNew)
        }
    }
}
