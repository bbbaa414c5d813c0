/*
 * Swaps ServiceRegistry's game service for an object that records each commonAction2 call as
 * "type:url". It then shows the speak-level limit dialog with a title, a message and two buttons.
 * The test checks the message and the right button's label, and that tapping the right button
 * passes that button's "7" and "level" to commonAction2.
 */
package com.mobile.commonmodule.dialog

import backend.HostActivity
import android.os.Looper
import android.widget.TextView
import backend.startScreen
import com.mobile.basemodule.service.IGameService
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketBtnEntity
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonUseDialogTest {

    /**
     * The registry is shared static state, so the original game service is kept here and put back
     * after each test.
     */
    private val gameService = ServiceRegistry.mGameService

    @After
    fun restore() {
        ServiceRegistry.mGameService = gameService
    }

    @Test
    fun speakLevelTipShowsTheServerTextsAndRunsTheConfirmJump() {
        val jumps = mutableListOf<String>()
        ServiceRegistry.mGameService = object : IGameService {
            // Only this member is overridden; every other IGameService member falls back to the
            // interface's defaults.
            override fun commonAction2(type: String?, url: String?) {
                jumps.add("$type:$url")
            }
        }
        val activity = startScreen(HostActivity::class.java).get()

        CommonUseDialog.showSpeakLevelLimitDialog(
            activity, SpeakLevelLimitSocketEntity(
                "Level too low", "Reach level 3 to speak",
                SpeakLevelLimitSocketBtnEntity("Later", "1", "cancel"),
                SpeakLevelLimitSocketBtnEntity("Upgrade", "7", "level")
            )
        )
        shadowOf(Looper.getMainLooper()).idle()

        // The lookup goes through the activity's views, so the test expects the dialog's content
        // to be reachable from the activity.
        assertEquals("Reach level 3 to speak", activity.findViewById<TextView>(R.id.common_alert_dialog_tv_message).text.toString())
        val right = activity.findViewById<TextView>(R.id.common_alert_dialog_tv_right)
        assertEquals("Upgrade", right.text.toString())
        right.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The right button was built as ("Upgrade", "7", "level"), so its jump records "7:level".
        // The left button's "1" and "cancel" must not show up.
        assertEquals(listOf("7:level"), jumps)
    }
}
