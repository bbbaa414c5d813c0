package com.mobile.minemodule.ui

import android.widget.TextView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Settings' privacy row opens the revoke page, whose action asks first (with the default tip when the
 * config has no privacy text); "next time" keeps the consent and closes the page. (Revoking relaunches
 * the app, which ends the test's process: not run here.)
 */
@RunWith(RobolectricTestRunner::class)
class MineRevokePrivacyActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun asksBeforeRevokingAndNextTimeKeepsTheConsent() = BackendStandIn.start(8765).use {
        BaseDaoMmkv.setUserAgree(true)
        startScreen(MineSettingActivity::class.java).get().binding!!.mineTvMineSettingPrivacy.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = startScreen(MineRevokePrivacyActivity::class.java, opened).get()

        activity.binding!!.mineTvRevokePrivacyAction.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.mine_setting_confirm_to_revoke_privacy_tips),
            dialog.findViewById<TextView>(com.mobile.basemodule.R.id.common_alert_dialog_tv_message).text.toString()
        )
        dialog.findViewById<TextView>(com.mobile.basemodule.R.id.common_alert_dialog_tv_right).performClick()

        assertTrue(activity.isFinishing)
        assertTrue(BaseDaoMmkv.isUserAgreed())
    }
}
