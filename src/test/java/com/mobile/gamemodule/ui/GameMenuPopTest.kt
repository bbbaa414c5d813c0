package com.mobile.gamemodule.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.core.view.children
import backend.BackendStandIn
import androidx.recyclerview.widget.RecyclerView
import backend.StandInAppRule
import backend.texts
import backend.useZennoRioManager
import backend.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.mobile.commonmodule.R as CommonR
import com.mobile.commonmodule.cgsdkplugin.CZennoRioVideoQualityInfo
import com.mobile.commonmodule.entity.CommonShareRespEntity
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GamePadType
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.gamemodule.widget.GameMenuBasicSettingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * On the playing screen the floating icon's menu button opens the game menu; its basic settings
 * keep the mouse sensitivity the player sets, its adaptive item opens the screen's pad editor, a
 * chosen tab shows its page only, its feedback page sends the player's feedback with the
 * picture the screen's picker hands back, and its hide-keys switch and controller-mode buttons hide
 * the screen's pad and reload it in the chosen mode; its picture choices reach the stream, its
 * network-status switch the screen's status line, its hide-float switch the screen's presenter, its
 * touch-point switch the screen's touch points, drawn where the player touches, its share button
 * opens the game's share and its open-keyboard button the screen's keyboard, whose keys reach the
 * stream.
 */
@RunWith(RobolectricTestRunner::class)
class GameMenuPopTest {

    @get:Rule
    val app = StandInAppRule()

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

    @Test
    fun adaptiveItemOpensThePadEditor() = withSavedCustomLayout {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()

            // It first switches the pad to custom mode, which loads the saved layout.
            activity.window.decorView.findViewById<View>(R.id.tv_adaptive).performClick()
            // The editor loads the current keys, decrypted with the native key: it opens, then stops there.
            runCatching { waitUntil { activity.padEditView != null } }
            assertEquals(View.VISIBLE, activity.padEditView?.visibility)
        }
    }

    @Test
    fun aChosenTabShowsItsPageOnly() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()

            val decor = activity.window.decorView
            val tabs = decor.findViewById<RecyclerView>(R.id.game_rcv_game_menu_tab)
            waitUntil { tabs.childCount == 5 }
            tabs.getChildAt(1).performClick()
            val pages = listOf(R.id.game_fl_game_menu_setting, R.id.game_fl_game_menu_setting_mobile, R.id.game_fl_game_menu_setting_vision,
                R.id.game_fl_game_menu_introduceView, R.id.game_fl_game_menu_help, R.id.game_fl_game_menu_feedback)
            val shown = pages.filter { decor.findViewById<View>(it).visibility == View.VISIBLE }
            assertEquals(listOf(R.id.game_fl_game_menu_setting_vision), shown)
        }
    }

    @Test
    fun feedbackPageSendsTheFeedback() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            backend.answer("/?m=user&ac=feedback", "{\"desc\":\"Thanks\"}")
            val activity = showMenu()

            val page = activity.window.decorView.findViewById<View>(R.id.game_fl_game_menu_feedback)
            page.findViewById<EditText>(R.id.game_menu_et_feedback_content).setText("The picture freezes")
            GameMenuManager.instance.getSubject().notifyFeedBackSelectPic(false, false, 3)
            val picture = File.createTempFile("freeze", ".png")
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { originalPath = picture.path })))
            page.findViewById<View>(R.id.game_menu_tv_feedback_submit).performClick()
            waitUntil { backend.requests().any { it.query.contains("ac=feedback") } }
            val body = backend.requests().single { it.query.contains("ac=feedback") }.body
            assertTrue(body.contains("The picture freezes") && body.contains(picture.name))
        }
    }

    @Test
    fun hideKeysHidesThePad() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()
            // What the set-up does once the game has started, without loading keys (the default ones need the native key).
            activity.initGameControllerView(false)

            // The menu's hide-keys row, switched on.
            tapSwitchOfRow(activity.window.decorView.findViewById(R.id.game_fl_game_menu_setting), R.string.game_menu_basic_hide_key)
            assertEquals(View.GONE, activity.gameControllerView?.visibility)
        }
    }

    @Test
    fun aChosenControllerModeReloadsThePadWithItsKeys() = withSavedCustomLayout {
        // The game plays in default mode.
        DaoMmkv.setGameLastControllerMode(GamePadType.DEFAULT, "p7")
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()
            activity.initGameControllerView(false)

            activity.window.decorView.findViewById<RadioButton>(R.id.rb_mouse_custom).performClick()
            val pad = activity.gameControllerView!!
            waitUntil { pad.childCount == 1 }
            assertEquals(1, pad.childCount)
            assertEquals("pad-key", (pad.getChildAt(0).tag as GameKeyAdapterInfo).keyInfo?.id)
        }
    }

    @Test
    fun visionChoicesReachTheStream() {
        // The stream manager, recording the picture settings it is given.
        val calls = mutableListOf<String>()
        useZennoRioManager { method, args ->
            when (method.name) {
                "setScreenRatio" -> calls += "ratio ${args[1]}"
                "setVideoQuality" -> calls += "quality ${(args[0] as CZennoRioVideoQualityInfo).id}"
            }
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                String::class.java -> ""
                else -> null
            }
        }
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val page = showVisionPage(showMenu())

            page.findViewById<RadioButton>(R.id.rb_video_4_3).performClick()
            val qualities = page.findViewById<RecyclerView>(R.id.game_rcv_menu_basic_video_quality)
            waitUntil { qualities.childCount == 4 }
            qualities.getChildAt(1).performClick()
            assertEquals(listOf("ratio 2", "quality 1"), calls)
        }
    }

    @Test
    fun networkStatusSwitchHidesTheStatusLine() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()
            val page = showVisionPage(activity)

            // The show-network-status row, on by default, switched off.
            tapSwitchOfRow(page, R.string.game_menu_basic_show_speed)
            val status = activity.findViewById<View>(R.id.game_tv_net_simple_status)
            waitUntil { status.visibility == View.GONE }
            assertEquals(View.GONE, status.visibility)
        }
    }

    @Test
    fun networkStatusSettingShowsTheDetailedStatus() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()
            val rows = showVisionPage(activity).findViewById<RecyclerView>(R.id.game_menu_extra_settings)
            waitUntil { rows.childCount == 2 }

            // The show-network-status row's setting icon; in its dialog the detailed style, confirmed.
            rows.getChildAt(0).findViewById<View>(R.id.game_iv_game_extra_menu_desc).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.game_tv_network_style_detail_bg).performClick()
            dialog.findViewById<View>(R.id.game_tv_network_style_detail_select_right).performClick()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.game_item_net_status).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.game_tv_net_simple_status).visibility)
        }
    }

    @Test
    fun hideFloatSwitchReachesThePresenter() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()

            tapSwitchOfRow(activity.window.decorView.findViewById(R.id.game_fl_game_menu_setting), R.string.game_menu_basic_hide_floatview)
            assertTrue(activity.mPresenter.hideFloatViewWhenOperate)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun touchPointSwitchShowsTheScreensTouches() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()

            // The touch-point row, off by default, switched on.
            tapSwitchOfRow(activity.window.decorView.findViewById(R.id.game_fl_game_menu_setting), R.string.game_menu_basic_touch_point_display)
            val points = activity.findViewById<View>(R.id.touch_point_view)
            assertEquals(View.VISIBLE, points.visibility)
            // A finger down on the screen is drawn where it is.
            activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 120f, 0))
            val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).also { points.draw(Canvas(it)) }
            assertNotEquals(Color.TRANSPARENT, picture.getPixel(100, 120))
        }
    }

    @Test
    fun shareButtonOpensTheGamesShare() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()
            // What the detail page hands on with the game.
            activity.getGameInfo()!!.shareEntity = CommonShareRespEntity().apply { title = "Star Racer"; shareUrl = "http://127.0.0.1:8765/share" }

            activity.window.decorView.findViewById<GameMenuBasicSettingView>(R.id.game_fl_game_menu_setting)
                .findViewById<View>(R.id.game_tv_game_menu_basic_share).performClick()
            waitUntil { activity.window.decorView.findViewById<View>(CommonR.id.common_tv_share_wechat) != null }
            assertNotNull(activity.window.decorView.findViewById<View>(CommonR.id.common_tv_share_wechat))
        }
    }

    @Test
    fun openKeyboardButtonShowsTheScreensKeyboardWhoseKeysReachTheStream() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            val activity = showMenu()
            // The stream manager, recording the keys it is sent.
            val sent = mutableListOf<String>()
            useZennoRioManager { method, args ->
                if (method.name == "sendKeyboardEvent") sent += "${args[0]}:${args[1]}"
                null
            }

            activity.window.decorView.findViewById<GameMenuBasicSettingView>(R.id.game_fl_game_menu_setting)
                .findViewById<View>(R.id.game_tv_game_menu_basic_open_keyboard).performClick()
            val keyboard = activity.findViewById<ViewGroup>(R.id.keyboard_pad)
            assertEquals(View.VISIBLE, keyboard.visibility)
            assertEquals(listOf("q", "w", "e", "r", "t", "y", "u", "i", "o", "p"), texts(keyboard).take(10))
            fun key(title: String) = keyboard.findViewById<TableLayout>(R.id.tl_content).children
                .flatMap { (it as ViewGroup).children }.first { (it as TextView).text == title }
            fun press(title: String) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
                .forEach { key(title).dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0)) }

            // A letter goes down and up with the finger; after the caps key its capital goes with shift.
            press("q")
            key("Caps").performClick()
            press("Q")
            assertEquals(listOf("45:0", "45:1", "59:0", "45:0", "45:1", "59:1"), sent)
        }
    }

    /** The menu's picture page, chosen by its tab. */
    private fun showVisionPage(activity: GamePlayingActivity): View {
        val tabs = activity.window.decorView.findViewById<RecyclerView>(R.id.game_rcv_game_menu_tab)
        waitUntil { tabs.childCount == 5 }
        tabs.getChildAt(1).performClick()
        return activity.window.decorView.findViewById(R.id.game_fl_game_menu_setting_vision)
    }
}
