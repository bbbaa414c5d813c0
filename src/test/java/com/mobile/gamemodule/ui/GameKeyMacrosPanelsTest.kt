/*
 * Opens the game menu on the playing screen, presses a key-macro button and reads the panel it
 * shows. Each test answers the event request plus one macro list request. `openMenu` builds the
 * playing screen and shows its menu dialog. The panel fragment is then found by tag in the
 * activity's fragment manager, and its adapter data is checked against the served list.
 */
package com.mobile.gamemodule.ui

import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.texts
import backend.waitUntil
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.MyKeyMacrosContentEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The game menu's key-macro buttons on the playing screen open the panels of the game's macros:
 * the recommended ones and the player's own, each listing what the server serves for the game; a
 * recommended macro the player already uses shows its author's card.
 */
@RunWith(RobolectricTestRunner::class)
class GameKeyMacrosPanelsTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun recommendButtonListsTheGamesRecommendedMacros() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            // The served macro is marked `is_use` "true" and carries `user_info`; the author card
            // checked later is built from these.
            backend.answer("/?r=api&m=macro&ac=gameRecMacros&v=2.0.0", """{"total":"1","list":[{"id":"m1","client_id":"c1","title":"Triple jump",""" +
                """"button_title":"Jump x3","instruction_text":"Jumps three times","is_use":"true","user_info":{"uid":"u-3","nickname":"Mia"}}]}""")
            // The menu must already be showing before its buttons can be clicked.
            val activity = openMenu()

            // The frame becomes visible synchronously on the click, so the next assertion needs no
            // wait.
            activity.window.decorView.findViewById<View>(R.id.game_menu_basic_key_macro_recommend).performClick()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.game_fl_game_key_macro_recommend).visibility)
            // The panel fragment is added under the tag "mRecommendKeyMacrosFragment", which is
            // the same tag used to look it up.
            waitUntil { activity.supportFragmentManager.findFragmentByTag("mRecommendKeyMacrosFragment") != null }
            val panel = activity.supportFragmentManager.findFragmentByTag("mRecommendKeyMacrosFragment") as GameRecommendKeyMacrosFragment
            waitUntil { panel.mAdapter.data.isNotEmpty() }
            // Each row's `macroName` comes from the served `title`.
            assertEquals(listOf("Triple jump"), panel.mAdapter.data.map { it.macroName })
            // The list request body must carry `gid=7` for the playing screen's game.
            assertTrue(backend.requests().any { it.query.contains("ac=gameRecMacros") && it.body.contains("gid=7") })

            // a macro the player already uses shows its author's card, with no upload choices
            val list = panel.mAdapter.recyclerView
            // The row at adapter position 1 is clicked only once it has been laid out and bound.
            waitUntil { list.findViewHolderForAdapterPosition(1) != null }
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The card is taken as the parent of its bottom group view; the result is null until
            // the card is shown.
            val card = { activity.window.decorView.findViewById<View>(R.id.game_v_key_macro_user_info_bottom_g)?.parent as View? }
            waitUntil { card() != null }
            // The card must show the author's nickname and the macro's `instruction_text`; the
            // failure message lists the texts it actually holds.
            assertTrue(texts(card()!!).toString(), texts(card()!!).containsAll(listOf("Mia", "Jumps three times")))
            assertEquals(View.GONE, card()!!.findViewById<View>(R.id.game_tv_key_macro_user_info_upload_to_free_lib).visibility)
            assertEquals(View.GONE, card()!!.findViewById<View>(R.id.game_tv_key_macro_user_info_vip_bg).visibility)
        }
    }

    @Test
    fun recommendPanelWithNoMacrosTakesItsLoadingViewOff() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            // `total` "0" with an empty list is the case in which the panel hides its empty page.
            backend.answer("/?r=api&m=macro&ac=gameRecMacros&v=2.0.0", """{"total":"0","list":[]}""")
            val activity = openMenu()

            activity.window.decorView.findViewById<View>(R.id.game_menu_basic_key_macro_recommend).performClick()
            waitUntil { activity.supportFragmentManager.findFragmentByTag("mRecommendKeyMacrosFragment") != null }
            val panel = activity.supportFragmentManager.findFragmentByTag("mRecommendKeyMacrosFragment") as GameRecommendKeyMacrosFragment
            // Once `mHead` becomes visible, the answer has been handled and the empty-view count
            // can be read.
            waitUntil { panel.mHead.visibility == View.VISIBLE }
            // the panel turns the list's empty page off: the loading view it showed must not stay
            assertEquals(0, panel.mAdapter.emptyViewCount)
        }
    }

    @Test
    fun myButtonListsThePlayersMacros() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=game&ac=event&v=2.0.0", "{}")
            // `status` "1" with one macro inside `free_info`; the macro's title is what the panel
            // must list.
            backend.answer("/?r=api&m=macro&ac=myMacroList&v=2.0.0",
                """{"status":"1","free_info":{"is_vip":"1","use":"1","total":"3","list":[{"id":"m2","client_id":"c2","title":"Quick reload"}]}}""")
            val activity = openMenu()

            activity.window.decorView.findViewById<View>(R.id.game_menu_basic_key_macro_my).performClick()
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.game_fl_game_key_macro_my).visibility)
            waitUntil { activity.supportFragmentManager.findFragmentByTag("mMyKeyMacrosFragment") != null }
            val panel = activity.supportFragmentManager.findFragmentByTag("mMyKeyMacrosFragment") as GameMyKeyMacrosFragment
            // The adapter mixes several entity types, so only `MyKeyMacrosContentEntity` rows
            // count as macros here.
            waitUntil { panel.mAdapter.data.any { it is MyKeyMacrosContentEntity } }
            assertEquals(listOf("Quick reload"), panel.mAdapter.data.filterIsInstance<MyKeyMacrosContentEntity>().map { it.macroName })
            assertTrue(backend.requests().any { it.query.contains("ac=myMacroList") && it.body.contains("gid=7") })
        }
    }

    /** The playing screen with its game menu shown (the floating icon's menu button shows it). */
    private fun openMenu(): GamePlayingActivity {
        // Only the first component of the pair that `startPlayingScreen` returns is used: the
        // activity controller.
        val (controller) = startPlayingScreen()
        // Any exception thrown during start, resume or visible is swallowed, so the menu can still
        // be shown on the controller's activity.
        runCatching { controller.start().resume().visible() }
        // `also` shows the menu dialog and returns the activity, so callers can click the menu's
        // views straight away.
        return controller.get().also { it.mMenuDialog.show() }
    }
}
