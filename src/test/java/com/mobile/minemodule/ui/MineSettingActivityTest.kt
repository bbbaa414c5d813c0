/*
 * Drives the settings screen through two flows against the backend started by BackendStandIn. In
 * the first, the exit row must raise a confirm dialog and must log out only once the dialog's
 * right button is tapped, after which the screen finishes. In the second, the version check must
 * be answered with an update and both storage permissions must be granted before start. Then the
 * status view is visible, and tapping the update row shows VersionUpdateDialog with the served
 * title and content.
 */
package com.mobile.minemodule.ui

import android.Manifest
import android.view.View
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.commonmodule.dialog.VersionUpdateDialog
import com.mobile.commonmodule.utils.ZennoRioUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * /mine/setting logs a logged-in user out once the exit dialog is confirmed, and closes; a newer
 * version that the check finds is marked, and the update row (storage granted) shows it with its notes in the update dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MineSettingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun exitLogsOutAfterTheDialogIsConfirmed() {
        BackendStandIn.start(8765).use {
            logIn()
            val activity = startScreen(MineSettingActivity::class.java).get()

            activity.binding!!.mineTvMineSettingExit.performClick()
            // The right button is looked up in the window's decor view on every call, because it
            // only exists once the dialog is attached.
            val confirm = { activity.window.decorView.findViewById<View>(com.mobile.basemodule.R.id.common_alert_dialog_tv_right) }
            waitUntil { confirm() != null }
            // Login is asserted as still true while the dialog is up, so a logout on the first tap
            // fails the test instead of passing it.
            assertTrue(ZennoRioUtils.isLoggedIn())
            confirm()!!.performClick()
            waitUntil { activity.isFinishing }

            assertFalse(ZennoRioUtils.isLoggedIn())
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun updateRowShowsTheServersNewerVersion() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=version&ac=check", """{"is_update":true,"version":"999.0","title":"New look","content":"Faster starts"}""")
            // Both storage permissions are granted before the screen starts, the state under which
            // the update dialog is expected.
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val activity = startScreen(MineSettingActivity::class.java).get()
            // mUpdateEntity is set from the check response, so the status view's visibility is
            // asserted only after it is non-null.
            waitUntil { activity.mUpdateEntity != null }
            assertEquals(View.VISIBLE, activity.binding!!.mineTvMineSettingUpdateStatus.visibility)

            activity.binding!!.mineClMineSettingUpdate.performClick()
            // The fragment is found by the tag "VersionUpdateDialog". Waiting on its dialog, not
            // just the fragment, ensures the window and its views exist before texts reads them.
            val dialog = { activity.supportFragmentManager.findFragmentByTag("VersionUpdateDialog") as? VersionUpdateDialog }
            waitUntil { dialog()?.dialog != null }

            val shown = texts(dialog()!!.dialog!!.window!!.decorView)
            // The collected texts are the failure message, so a miss shows what the dialog did
            // show.
            assertTrue(shown.toString(), shown.containsAll(listOf("New look", "Faster starts")))
        }
    }
}
