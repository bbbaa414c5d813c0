/*
 * Exercises GamePadEditView in three flows built on padEditor, which installs an app service with
 * the given manage permission, and on tap, which sends a touch down and up. In the first, a key
 * loaded at size index 2 is tapped, its word and size are changed in GameKeyEditView and saved,
 * and the JSON from getAllGameKeyAdapterInfo must carry the new values. In the second, deleting a
 * combo key's only step and confirming closes the step dialog. In the third, a key picked on the
 * simple key editor's keyboard becomes one of that editor's tags, and no keyboard event is sent.
 */
package com.mobile.gamemodule.widget

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.children
import app.config.HostConfig
import app.urlconfig.UrlConfig
import backend.useZennoRioManager
import com.google.gson.JsonParser
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.commonmodule.widget.TagGroup
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.BaseKeyInfo
import com.mobile.gamemodule.entity.ComboItemInfo
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The pad editor opens the key editor on a tapped key of the layout; the word and size changed
 * there and saved reach the layout JSON that the editor hands on; a key picked on the keyboard of
 * the wheel-panel editor is the panel's key, not a key sent to the stream.
 */
@RunWith(RobolectricTestRunner::class)
class GamePadEditViewTest {

    /**
     * Captured at construction so tearDown can restore the service that padEditor replaces.
     */
    private val previous = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun aKeyChangedInTheEditorIsInTheSavedLayout() {
        val editor = padEditor(permission = true)
        val key = GameKeyAdapterInfo().apply {
            keyType = 0
            keyInfo = KeyInfo().apply {
                id = "k1"
                word = "A"
                code = 96
                // Size and text size both come from index 2 of the config tables; after the save,
                // the size must instead be the value at index 4.
                size = GameKeyAdapterConfig.getButtonSize()[2]
                textSize = GameKeyAdapterConfig.getTextSize()[2]
            }
        }
        editor.loadData(mutableListOf(key), null, null, false)
        // Runs any work loadData posted to the main looper, so the key views are in edit_content
        // before they are searched.
        ShadowLooper.idleMainLooper()

        val content = editor.findViewById<EditableGameControllerView>(R.id.edit_content)
        // Each key view carries the GameKeyAdapterInfo it shows as its tag, so the view is found
        // by the key id.
        val keyView = (0 until content.childCount).map { content.getChildAt(it) }
            .first { (it.tag as? GameKeyAdapterInfo)?.keyInfo?.id == "k1" }
        // The key is reached through dispatched touch events (see tap), not performClick.
        tap(keyView)
        val keyEditor = editor.findViewById<GameKeyEditView>(R.id.edit_key)
        assertEquals(View.VISIBLE, keyEditor.visibility)

        keyEditor.findViewById<RadiusEditText>(R.id.edt_word).setText("Jump")
        val sizeBar = keyEditor.findViewById<SeekBar>(R.id.sb_size)
        // Progress 4 reported as a user change; the saved size must then equal getButtonSize()[4],
        // so progress indexes the size table.
        keyEditor.onProgressChanged(sizeBar, 4, true)
        // Saving closes the key editor; the check below expects it GONE.
        keyEditor.findViewById<View>(R.id.tv_game_key_edit_save).performClick()
        assertEquals(View.GONE, keyEditor.visibility)

        var json: String? = null
        // json is read right after this call without waiting, so the callback must run before
        // getAllGameKeyAdapterInfo returns.
        editor.getAllGameKeyAdapterInfo { json = it }
        // Finds k1's keyInfo in the saved array; a missing key makes first throw.
        val saved = JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }
            .first { it.getAsJsonObject("keyInfo")?.get("id")?.asString == "k1" }
            .getAsJsonObject("keyInfo")
        assertEquals("Jump", saved.get("word").asString)
        assertEquals(GameKeyAdapterConfig.getButtonSize()[4], saved.get("size").asInt)
    }

    @Test
    fun aComboStepDeletedFromItsEditorClosesTheEditor() {
        val editor = padEditor(permission = true)
        val key = GameKeyAdapterInfo().apply {
            // A combo key with one step: code 96, no start delay, lasting 100.
            keyType = 13
            keyInfo = KeyInfo().apply {
                id = "k2"
                word = "Combo"
                code = 96
                size = GameKeyAdapterConfig.getButtonSize()[2]
                textSize = GameKeyAdapterConfig.getTextSize()[2]
                combo = mutableListOf(ComboItemInfo().apply { code = 96; startDelay = 0; duration = 100 })
            }
        }
        editor.loadData(mutableListOf(key), null, null, false)
        ShadowLooper.idleMainLooper()
        val content = editor.findViewById<EditableGameControllerView>(R.id.edit_content)
        tap((0 until content.childCount).map { content.getChildAt(it) }
            .first { (it.tag as? GameKeyAdapterInfo)?.keyInfo?.id == "k2" })
        val keyEditor = editor.findViewById<GameKeyEditView>(R.id.edit_key)
        // The first tag of tg_button opens the step editor as a dialog, which is then taken as the
        // latest dialog.
        keyEditor.findViewById<TagGroup>(R.id.tg_button).getChildAt(0).performClick()
        val stepEditor = ShadowDialog.getLatestDialog()

        stepEditor.findViewById<View>(R.id.tv_delete).performClick()
        // Delete asks for confirmation in a further dialog; its right button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(com.mobile.basemodule.R.id.common_alert_dialog_tv_right).performClick()

        // stepEditor was captured before the confirmation dialog opened, so this checks the step
        // dialog itself.
        assertFalse(stepEditor.isShowing)
    }

    @Test
    fun aKeyPickedOnTheWheelPanelEditorsKeyboardIsThePanelsKey() {
        val sent = mutableListOf<Any?>()
        // Records the first argument of each sendKeyboardEvent call and answers null to every
        // call.
        useZennoRioManager { method, args ->
            if (method.name == "sendKeyboardEvent") sent += args[0]
            null
        }
        val editor = padEditor(permission = false)
        // Shown, so that a tapped key's click runs.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(editor)
        // What the add-wheel-panel chooser does when the keyboard panel is chosen.
        editor.showKeyEditView(null, 98)
        val keyEditor = editor.findViewById<GameSimpleKeyEditView>(R.id.edit_key_user)
        val tags = keyEditor.findViewById<TagGroup>(R.id.tg_button_simple)
        // The "+" tag opens the keyboard, checked visible below.
        tags.children.first { (it as TextView).text == "+" }.performClick()
        val keyboard = keyEditor.findViewById<KeyBoardView>(R.id.keyboard_edit_simple)
        assertEquals(View.VISIBLE, keyboard.visibility)

        // Keys are the children of the TableLayout's rows, flattened; the one labelled "Q" is
        // picked.
        val q = keyboard.findViewById<TableLayout>(R.id.tl_content).children
            .flatMap { (it as ViewGroup).children }.first { (it as TextView).text == "Q" }
        tap(q)
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, keyboard.visibility)
        // After the pick, the first tag holds Q's code 45 and the second tag carries no key code.
        assertEquals(listOf(45, null), tags.children.map { (it.tag as? BaseKeyInfo)?.code }.toList())
        // Picking the key must send no keyboard event to the stream.
        assertEquals(emptyList<Any?>(), sent)
    }

    /**
     * The service is installed before the editor is built, answering hasManagePermission with
     * permission.
     */
    private fun padEditor(permission: Boolean): GamePadEditView {
        ServiceRegistry.mAppService = object : IAppService {
            override fun getVersionCode() = 0
            override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
            override fun getNetworkType() = 0
            override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
            override fun hasManagePermission() = permission
        }
        return GamePadEditView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light))
    }

    /**
     * A down and, 10 ms later, an up at the same point (1, 1) in the view's own coordinates.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
