package com.mobile.minemodule.ui

import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioPrefs
import com.mobile.commonmodule.utils.ZennoRioUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** /mine/setting logs a logged-in user out once the exit dialog is confirmed, and closes. */
@RunWith(RobolectricTestRunner::class)
class MineSettingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun exitLogsOutAfterTheDialogIsConfirmed() {
        BackendStandIn.start(8765).use {
            ZennoRioPrefs.init(RuntimeEnvironment.getApplication())
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7"))
            ZennoRioUtils.saveToken("token")
            ZennoRioUtils.saveUToken("utoken")
            val activity = startScreen(MineSettingActivity::class.java).get()

            activity.binding!!.mineTvMineSettingExit.performClick()
            val confirm = { activity.window.decorView.findViewById<View>(com.mobile.basemodule.R.id.common_alert_dialog_tv_right) }
            waitUntil { confirm() != null }
            assertTrue(ZennoRioUtils.isLoggedIn())
            confirm()!!.performClick()
            waitUntil { activity.isFinishing }

            assertFalse(ZennoRioUtils.isLoggedIn())
            assertTrue(activity.isFinishing)
        }
    }
}
