/*
 * Covers the account-closing screens. One logged-in user is set up before each test, and each test
 * saves its own user info to pick the path: no mobile, a mobile, or has_destruction set. Each test
 * taps through the screens with real clicks, waits for the screen to finish and then reads the
 * backend's recorded requests. tap polls for views that appear later, such as dialog buttons.
 * assertStatusOpened checks the intent left by the finished screen together with the logout flag.
 */
package com.mobile.minemodule.ui

import android.app.Activity
import android.view.View
import app.config.HostConfig
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Closing the account: with no phone the logout page confirms by dialog alone; with a phone it
 * opens the captcha page in logout mode, which sends the captcha and asks the destruction with it.
 * Either way the server is asked (type 1), the user is marked logging out and the status page opens;
 * there a user with no phone stops the logout (type 2) and goes back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class MineLogoutActivitiesTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * This is a getter, so the application is read from the current Robolectric environment each
     * time, not once at construction.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun aLoggedInUser() {
        logIn()
    }

    /**
     * Dialog views are not there yet when the tap that opens them returns, so tap looks them up in
     * the decor view until they exist and only then clicks.
     */
    private fun tap(activity: Activity, id: Int) {
        val view = { activity.window.decorView.findViewById<View>(id) }
        waitUntil { view() != null }
        view()!!.performClick()
    }

    private fun assertStatusOpened() {
        // nextStartedActivity takes one recorded intent off Robolectric's list, so this is meant
        // to be called once per test.
        val status = shadowOf(application).nextStartedActivity
        assertEquals(MineLogoutStatusActivity::class.java.name, status.component!!.className)
        // With true as the default, the check passes only when the extra is present and false.
        assertFalse(status.getBooleanExtra("mine_logout_status_from_setting", true))
        assertTrue(ZennoRioUtils.isLogout())
    }

    @Test
    fun withNoPhoneTheDialogConfirmsTheLogout() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=accountDestruction", "\"\"")
            // A saved user with a uid and no mobile selects the dialog-only path.
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7"))
            val activity = startScreen(MineLogoutIndexActivity::class.java).get()

            activity.binding!!.mineTvLogoutIndexAction.performClick()
            // The left button of the common alert dialog is the one that confirms here.
            tap(activity, com.mobile.basemodule.R.id.common_alert_dialog_tv_left)
            waitUntil { activity.isFinishing }

            assertTrue(backend.requests().any { it.query.contains("ac=accountDestruction") && it.body.contains("type=1") })
            assertStatusOpened()
        }
    }

    @Test
    fun withAPhoneTheCaptchaConfirmsTheLogout() {
        BackendStandIn.start(8765).use { backend ->
            ServerConfig.LOGIN_URL = HostConfig.getEnvironments()[0].loginUrl
            backend.answer("/login/?m=login&ac=doSendMsg", "\"\"")
            backend.answer("/?m=user&ac=accountDestruction", "\"\"")
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7", mobile = "13812345678"))
            startScreen(MineLogoutIndexActivity::class.java).get().binding!!.mineTvLogoutIndexAction.performClick()
            // The tap only records an intent for the confirm screen, and the test starts it by
            // hand so the extras that intent carries reach the screen.
            val opened = shadowOf(application).nextStartedActivity
            val activity = startScreen(MineLogoutActionComfirmActivity::class.java, opened).get()
            val binding = activity.binding!!
            // mIsStopLogout being false shows the confirm screen came up in logout mode and not in
            // stop mode.
            assertFalse(activity.mIsStopLogout)
            // The captcha goes out without any tap once the screen starts, so the test waits for
            // that request before typing the code.
            waitUntil { backend.requests().any { it.query.contains("ac=doSendMsg") } }

            binding.minePiwLogoutActionComfirmCaptcha.setText("654321")
            binding.minePiwLogoutActionComfirm.performClick()
            // The dialog's confirm is what sends accountDestruction with the typed code and then
            // finishes the screen.
            tap(activity, com.mobile.basemodule.R.id.common_alert_dialog_tv_left)
            waitUntil { activity.isFinishing }

            assertTrue(backend.requests().any { it.query.contains("ac=doSendMsg") && it.body.contains("mobile=13812345678") })
            assertTrue(backend.requests().any {
                it.query.contains("ac=accountDestruction") && it.body.contains("type=1") && it.body.contains("mobile_code=654321")
            })
            assertStatusOpened()
        }
    }

    @Test
    fun statusStopsTheLogout() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=accountDestruction", "\"\"")
            // has_destruction = 1 saves the user as already logging out, and the stop must clear
            // that, as checked below.
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7", has_destruction = 1))
            val activity = startScreen(MineLogoutStatusActivity::class.java).get()

            activity.binding!!.mineTvLogoutStatusStopLogout.performClick()
            // The stop dialog's confirm button comes from commonmodule's resources, unlike the
            // alert dialog buttons, which come from basemodule's.
            tap(activity, com.mobile.commonmodule.R.id.mine_tv_stop_logout_comfirm)
            waitUntil { activity.isFinishing }

            assertTrue(backend.requests().any { it.query.contains("ac=accountDestruction") && it.body.contains("type=2") })
            assertFalse(ZennoRioUtils.isLogout())
            // Only the end of the class name is checked, so a MainActivity in any package passes.
            assertTrue(shadowOf(application).nextStartedActivity.component!!.className.endsWith("MainActivity"))
        }
    }
}
