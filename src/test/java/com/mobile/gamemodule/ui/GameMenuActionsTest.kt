/*
 * Drives the menu's and pad editor's actions on GamePlayingActivity and checks where each one
 * lands. The `stream` helper installs a handler behind the stream manager that records calls by
 * member name and supplies return values. Each test answers the event request before showing the
 * menu or the screen. The macro tests put the pad in custom mode for "p7" inside
 * `withSavedCustomLayout`, so the editor loads a saved layout. Views are reached through the
 * activity's decor view, its `padEditView` and its `gameControllerView`.
 */
package com.mobile.gamemodule.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import backend.BackendStandIn
import backend.StandInAppRule
import backend.useZennoRioManager
import backend.waitUntil
import com.mobile.commonmodule.R as CommonR
import com.mobile.commonmodule.entity.NodeItem
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GamePadType
import com.mobile.gamemodule.entity.GameXFLinkDownLoadEntity
import com.mobile.gamemodule.entity.KeyInfo
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameMenuManager
import com.mobile.gamemodule.widget.EditableGameControllerView
import com.mobile.gamemodule.widget.GameKeyMacroEditView
import com.mobile.gamemodule.widget.GameMenuBasicSettingLinkGameView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the in-game menu and the pad editor send reaches the playing screen's targets: the operate-type
 * buttons switch the stream's operate type; the linked game's button opens its detail once the
 * float-window check lets it; a macro key tapped in the editor is checked with the server and opens
 * the macro editor; a macro used or edited from the macro panels, or created from the menu, goes to
 * the pad editor, whose macro editor shows that task's buttons; the local-input switch closes the menu; the repair button sends its keys to the
 * stream; a locked mouse moved on the pad moves the pad's arrow.
 */
@RunWith(RobolectricTestRunner::class)
class GameMenuActionsTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun operateTypeButtonsSwitchTheStreamsOperateType() {
        // The event answer is registered before the screen is shown, as in every test here.
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showMenu()
            val types = mutableListOf<Any?>()
            // `updateOperateType`'s first argument is recorded, and only `canUpdateOperateType`
            // answers true, which is what lets the switch go through.
            stream { name, args ->
                if (name == "updateOperateType") types += args[0]
                name == "canUpdateOperateType"
            }

            val page = activity.window.decorView.findViewById<View>(R.id.game_fl_game_menu_setting)
            page.findViewById<View>(R.id.game_menu_basic_instruction_trans_mode_multi).performClick()
            page.findViewById<View>(R.id.game_menu_basic_instruction_trans_mode_single).performClick()
            // The multi button sends 2 and the single button sends 0, in click order.
            assertEquals(listOf<Any?>(2, 0), types)
        }
    }

    @Test
    fun linkedGameOpensItsDetailAfterTheFloatWindowCheck() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showMenu()
            val linked = activity.window.decorView.findViewById<GameMenuBasicSettingLinkGameView>(R.id.game_lkv_game_menu_basic_info)
            // The linked entity's `game_id` "9" is the value the detail screen must receive as
            // `game_item_id`.
            linked.mEntity = GameXFLinkDownLoadEntity(game_id = "9")

            linked.findViewById<View>(R.id.game_btn_game_menu_basic_xf_status).performClick()
            val application = shadowOf(RuntimeEnvironment.getApplication())
            // Without the float-window permission the check asks first; its left button goes on.
            assertNull(application.peekNextStartedActivity())
            // Clicking the dialog's left button lets the launch proceed.
            ShadowDialog.getLatestDialog().findViewById<View>(CommonR.id.common_tv_exit_game_action_left).performClick()
            // The detail intent must name GameDetailActivity, carry `game_item_id` "9" and have
            // `action` set to true.
            val detail = application.nextStartedActivity
            assertEquals(GameDetailActivity::class.java.name, detail?.component?.className)
            assertEquals("9", detail.getStringExtra("game_item_id"))
            assertTrue(detail.getBooleanExtra("action", false))
        }
    }

    @Test
    fun aMacroKeyTappedInTheEditorIsCheckedAndOpensTheMacroEditor() = withSavedCustomLayout(MACRO_LAYOUT) {
        // Custom mode for game "p7" is what makes the pad editor load the saved custom layout.
        DaoMmkv.setGameLastControllerMode(GamePadType.CUSTOM, "p7")
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            // The check answer marks the macro as in use and carries info id "s1", which must end
            // up as the key's `serverID`.
            backend.answer("/?r=api&m=macro&ac=clientIdIsUse&v=2.0.0", """{"is_use":"true","info":{"id":"s1","type":"2","file_name":"m.json"}}""")
            val activity = showPlayingScreen()
            // `openPadEditor` creates `padEditView`, so the `!!` on the next line holds.
            activity.openPadEditor()
            val editor = activity.padEditView!!

            // The key is picked by the id inside its `GameKeyAdapterInfo` tag rather than by its
            // child position.
            val key = editor.findViewById<EditableGameControllerView>(R.id.edit_content).children
                .first { (it.tag as? GameKeyAdapterInfo)?.keyInfo?.id == "macro-key" }
            // A down and an up event at the same point form a tap on the key.
            tap(key)
            val macroEditor = editor.findViewById<GameKeyMacroEditView>(R.id.edit_marco_key)
            // The macro editor is shown only after the server check has answered.
            waitUntil { macroEditor.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, macroEditor.visibility)
            // The check request must send the key's `client_id` together with `gid=7`.
            assertTrue(backend.requests().any { it.query.contains("ac=clientIdIsUse") && it.body.contains("client_id=macro-key") && it.body.contains("gid=7") })
            // The macro is the library's: its server id goes with it.
            assertEquals("s1", (key.tag as GameKeyAdapterInfo).keyInfo?.serverID)
        }
    }

    @Test
    fun macrosUsedOrEditedFromThePanelsGoToThePadEditor() = withSavedCustomLayout {
        DaoMmkv.setGameLastControllerMode(GamePadType.CUSTOM, "p7")
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showPlayingScreen()

            // What the panels hand on with a served macro: used, then edited.
            GameMenuManager.instance.applyKeyMacro(macro("served-macro"))
            // `applyKeyMacro` opens the pad editor and adds the macro to it as a key.
            val editor = activity.padEditView!!
            assertEquals(View.VISIBLE, editor.visibility)
            // The applied macro must now be a key in the editor, identified by the id
            // "served-macro".
            assertTrue(editor.findViewById<EditableGameControllerView>(R.id.edit_content).children
                .any { (it.tag as? GameKeyAdapterInfo)?.keyInfo?.id == "served-macro" })
            // `editKeyMacro` is called with true, and the macro editor must then show the library
            // edit group.
            GameMenuManager.instance.editKeyMacro(macro("library-macro"), true)
            val macroEditor = editor.findViewById<GameKeyMacroEditView>(R.id.edit_marco_key)
            assertEquals(View.VISIBLE, macroEditor.visibility)
            assertEquals(View.VISIBLE, macroEditor.findViewById<View>(R.id.game_v_key_macro_lib_edit_top_group).visibility)
            // the library edit's own buttons, not the create or custom edit ones
            assertEquals(View.VISIBLE, macroEditor.findViewById<View>(R.id.game_v_key_macro_lib_edit_top_save).visibility)
            assertEquals(View.GONE, macroEditor.findViewById<View>(R.id.game_v_key_macro_edit_top_create_save_to_custom).visibility)
            assertEquals(View.GONE, macroEditor.findViewById<View>(R.id.game_v_key_macro_edit_top_custom_delete).visibility)
        }
    }

    @Test
    fun createMacroButtonOpensTheEditorsMacroEditor() = withSavedCustomLayout {
        DaoMmkv.setGameLastControllerMode(GamePadType.CUSTOM, "p7")
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showMenu()
            // `showMacro` is set to 1 on the game info before the create button is clicked.
            activity.getGameInfo()!!.showMacro = 1

            // The create button opens the editor's add-macro chooser, whose right action confirms
            // it.
            activity.window.decorView.findViewById<View>(R.id.game_menu_basic_key_macro_create).performClick()
            // The editor's add-macro chooser: the gamepad macro, confirmed.
            activity.window.decorView.findViewById<View>(R.id.game_tv_choose_add_key_type_right_action).performClick()
            // The created macro is expected to open the macro editor in create mode: the create
            // group and save-to-custom are shown, and the library save is hidden.
            val macroEditor = activity.padEditView!!.findViewById<GameKeyMacroEditView>(R.id.edit_marco_key)
            assertEquals(View.VISIBLE, macroEditor.visibility)
            assertEquals(View.VISIBLE, macroEditor.findViewById<View>(R.id.game_v_key_macro_edit_top_create_group).visibility)
            assertEquals(View.VISIBLE, macroEditor.findViewById<View>(R.id.game_v_key_macro_edit_top_create_save_to_custom).visibility)
            assertEquals(View.GONE, macroEditor.findViewById<View>(R.id.game_v_key_macro_lib_edit_top_save).visibility)
        }
    }

    @Test
    fun localInputSwitchClosesTheMenu() {
        // The node plays with local input, so the settings offer its switch.
        GamePlayingManager.gameState.currentNode = NodeItem().apply { inputStatus = "1" }
        // The node is set with `inputStatus` "1" before the menu is built, so the local-input row
        // is present.
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showMenu()

            // The row is found by its label's string resource, and its switch is tapped.
            tapSwitchOfRow(activity.window.decorView.findViewById(R.id.game_fl_game_menu_setting), R.string.game_menu_basic_local_input)
            // Switching local input must close the menu dialog.
            assertFalse(activity.mMenuDialog.isShowing())
        }
    }

    @Test
    fun repairButtonSendsItsKeysToTheStream() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showMenu()
            val sent = mutableListOf<String>()
            // Each key event is recorded as "key:action". The handler returns null, so `stream`
            // answers false to boolean members.
            stream { name, args -> if (name == "sendKeyboardEvent") sent += "${args[0]}:${args[1]}"; null }

            activity.window.decorView.findViewById<View>(R.id.game_tv_game_menu_basic_fix).performClick()
            // The fix button sends the same key twice, with action 0 and then 1.
            assertEquals(listOf("135:0", "135:1"), sent)
        }
    }

    @Test
    fun aLockedMouseMovedOnThePadMovesThePadsArrow() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(EVENT, "{}")
            val activity = showPlayingScreen()
            // The stream moves its pointer by the offsets it is sent, to (40, 50).
            stream { name, _ -> if (name == "sendMouseOffsetEvent") intArrayOf(40, 50) else null }
            // Passing false builds the controller view without loading any keys, so only the key
            // loaded below is present.
            activity.initGameControllerView(false)
            val pad = activity.gameControllerView!!
            // A single key of type 6 with `viewComovement` on, identified by the id "touch-pad".
            pad.loadData(listOf(GameKeyAdapterInfo().apply {
                keyType = 6
                viewComovement = true
                keyInfo = KeyInfo().apply { id = "touch-pad" }
            }))
            // The mouse-lock status is dispatched as locked before the touch, which is what routes
            // the moves to the stream.
            GamePlayingManager.observerDispatcher.dispatchMouseLockStatus(true)

            val touchPad = pad.children.first { (it.tag as? GameKeyAdapterInfo)?.keyInfo?.id == "touch-pad" }
            val now = SystemClock.uptimeMillis()
            // A press at (10, 10) followed by a move to (30, 30) on the touch-pad key.
            touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            touchPad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 30f, 30f, 0))
            // The arrow is the only child whose class is exactly ImageView; subclasses do not
            // match.
            val arrow = pad.children.single { it.javaClass == ImageView::class.java }.layoutParams as ViewGroup.MarginLayoutParams
            // The arrow's left and top margins are expected to equal the stream's returned
            // offsets, (40, 50).
            assertEquals(40 to 50, arrow.leftMargin to arrow.topMargin)
        }
    }

    /** The stream manager: [answer] gets each call's member name and arguments; a boolean member takes its answer, false otherwise. */
    private fun stream(answer: (String, Array<out Any?>) -> Any?) {
        // Every call on the stream manager goes through this handler, with the member's reflective
        // method object and its arguments.
        useZennoRioManager { method, args ->
            val result = answer(method.name, args)
            // A boolean member gets the answer only if it is a Boolean, and false otherwise. Any
            // other member gets null in place of a Boolean answer, so a `name == ...` check cannot
            // leak into a non-boolean return.
            if (method.returnType == java.lang.Boolean.TYPE) result as? Boolean ?: false
            else result.takeIf { it !is Boolean }
        }
    }

    /**
     * Builds a macro entry with `keyType` 100, the same type as the saved `MACRO_LAYOUT` key,
     * under the given id and the word "M".
     */
    private fun macro(id: String) = GameKeyAdapterInfo().apply {
        keyType = 100
        keyInfo = KeyInfo().apply { this.id = id; word = "M" }
    }

    /**
     * Both events share the same down time, and the up event comes 10 ms later at the same point.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private companion object {
        /**
         * This is the event request path that every test answers with an empty JSON object.
         */
        const val EVENT = "/?r=api&m=game&ac=event&v=2.0.0"
        /** A saved layout of one keyboard macro key. */
        const val MACRO_LAYOUT = """[{"keyType":100,"keyInfo":{"id":"macro-key","word":"M"}}]"""
    }
}
