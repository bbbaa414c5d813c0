package com.mobile.gamemodule.widget

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.view.ContextThemeWrapper
import app.config.HostConfig
import app.urlconfig.UrlConfig
import com.google.gson.JsonParser
import com.mobile.basemodule.service.IAppService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.widget.radius.RadiusEditText
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameKeyAdapterConfig
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.KeyInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The pad editor opens the key editor on a tapped key of the layout; the word and size changed
 * there and saved reach the layout JSON that the editor hands on.
 */
@RunWith(RobolectricTestRunner::class)
class GamePadEditViewTest {

    private val previous = ServiceRegistry.mAppService

    @After
    fun tearDown() {
        ServiceRegistry.mAppService = previous
    }

    @Test
    fun aKeyChangedInTheEditorIsInTheSavedLayout() {
        ServiceRegistry.mAppService = object : IAppService {
            override fun getVersionCode() = 0
            override val applicationContext: Context get() = RuntimeEnvironment.getApplication()
            override fun getNetworkType() = 0
            override fun getActivityStack(): List<UrlConfig> = HostConfig.getEnvironments()
            override fun hasManagePermission() = true
        }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val editor = GamePadEditView(context)
        val key = GameKeyAdapterInfo().apply {
            keyType = 0
            keyInfo = KeyInfo().apply {
                id = "k1"
                word = "A"
                code = 96
                size = GameKeyAdapterConfig.getButtonSize()[2]
                textSize = GameKeyAdapterConfig.getTextSize()[2]
            }
        }
        editor.loadData(mutableListOf(key), null, null, false)
        ShadowLooper.idleMainLooper()

        val content = editor.findViewById<EditableGameControllerView>(R.id.edit_content)
        val keyView = (0 until content.childCount).map { content.getChildAt(it) }
            .first { (it.tag as? GameKeyAdapterInfo)?.keyInfo?.id == "k1" }
        tap(keyView)
        val keyEditor = editor.findViewById<GameKeyEditView>(R.id.edit_key)
        assertEquals(View.VISIBLE, keyEditor.visibility)

        keyEditor.findViewById<RadiusEditText>(R.id.edt_word).setText("Jump")
        val sizeBar = keyEditor.findViewById<SeekBar>(R.id.sb_size)
        keyEditor.onProgressChanged(sizeBar, 4, true)
        keyEditor.findViewById<View>(R.id.tv_game_key_edit_save).performClick()
        assertEquals(View.GONE, keyEditor.visibility)

        var json: String? = null
        editor.getAllGameKeyAdapterInfo { json = it }
        val saved = JsonParser.parseString(json).asJsonArray.map { it.asJsonObject }
            .first { it.getAsJsonObject("keyInfo")?.get("id")?.asString == "k1" }
            .getAsJsonObject("keyInfo")
        assertEquals("Jump", saved.get("word").asString)
        assertEquals(GameKeyAdapterConfig.getButtonSize()[4], saved.get("size").asInt)
    }

    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }
}
