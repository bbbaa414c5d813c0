/*
 * Runs the real-name flow from settings with a logged-in user. The settings row opens the
 * real-name page, and the test fills in the name and card and submits. A pass answer finishes the
 * page and opens the success page. Pressing its countdown action at once finishes it and opens the
 * real-name page again, still with the settings flag.
 */
package com.mobile.minemodule.ui

import android.widget.EditText
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Real name from settings: the name and card go to the server, a pass (status 0) opens the success
 * countdown, which keeps the settings mark and, left at once, opens the real-name page again.
 */
@RunWith(RobolectricTestRunner::class)
class MineRealNameSuccessActivityTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * This is a getter, so each use reads the current application.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPassFromSettingsCountsDownBackToTheRealNamePage() {
        // Within the block, certifiText returns a user without a name or card, so the test fills
        // the form.
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=user&ac=certifiText&v=2.0.0", """{"isNonage":-1,"user_info":{"uid":"42"}}""")
            // The certification answer is status 0, a pass.
            backend.answer("/?m=user&ac=certifiCation", """{"status":0}""")
            // The user is logged in before the settings screen is opened.
            logIn("42")
            // The settings row starts the real-name page, which the next line takes from the
            // recorded intents.
            startScreen(MineSettingActivity::class.java).get().binding!!.mineTvMineSettingRealName.performClick()
            val realName = startScreen(MineRealNameActivity::class.java, shadowOf(application).nextStartedActivity).get()
            realName.findViewById<EditText>(R.id.mine_et_real_name_name).setText("Li Lei")
            realName.findViewById<EditText>(R.id.mine_et_real_name_identy).setText("110101199001010011")
            realName.findViewById<android.view.View>(R.id.mine_tv_real_name_action).performClick()
            // The real-name page finishes after the pass.
            waitUntil { realName.isFinishing }

            assertTrue(backend.requests().any {
                it.query.contains("ac=certifiCation") && it.body.contains("id_card=110101199001010011")
            })
            // The success page was started when the real-name page finished.
            val opened = shadowOf(application).nextStartedActivity
            val activity = startScreen(MineRealNameSuccessActivity::class.java, opened).get()
            // The action is pressed at once instead of waiting out the countdown.
            activity.binding!!.mineTvRealNameCountdownAction.performClick()

            assertTrue(activity.isFinishing)
            val again = shadowOf(application).nextStartedActivity
            assertEquals(MineRealNameActivity::class.java.name, again.component!!.className)
            // The settings flag is carried through the success page back to the real-name page.
            assertTrue(again.getBooleanExtra("mine_real_name_is_setting", false))
        }
    }
}
