/*
 * Walks the bind flow across two screens. A logged-in user starts the account page, and the click
 * on its bind-phone row is captured as an intent that starts MineBindPhoneActivity. Filling both
 * fields and tapping bind must send type 2 with mobile and mobile_code, close the screen and store
 * the phone through ZennoRioUtils. The account page's controller is kept so its lifecycle can be
 * driven again before its text is read.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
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
 * A user with no phone binds one from the account page: phone and captcha go to the bind API (type 2),
 * the phone is kept, the screen closes and the account page, back in front, shows the new phone masked.
 */
@RunWith(RobolectricTestRunner::class)
class MineBindPhoneActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun bindsThePhoneFromTheAccountPage() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=bind", "\"\"")
            logIn()
            // The controller, not just the activity, is kept here because pause().resume() is
            // called on it at the end.
            val accountPage = startScreen(MineAccountSecurityActivity::class.java)
            val account = accountPage.get().binding!!
            account.mineTvMineAccountSecurityBindPhone.performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineBindPhoneActivity::class.java, opened).get()
            val binding = activity.binding!!

            binding.mineEtBindPhonePhone.setText("13812345678")
            // With a phone typed but no captcha, the bind button must still be disabled; this is
            // checked before the captcha is entered.
            assertFalse(binding.mineTvBindPhoneBind.isEnabled)
            binding.mineEtBindPhoneCaptcha.setText("5678")
            binding.mineTvBindPhoneBind.performClick()
            waitUntil { activity.isFinishing }

            assertTrue(backend.requests().any {
                it.query.contains("ac=bind") && it.body.contains("type=2") && it.body.contains("mobile=13812345678") && it.body.contains("mobile_code=5678")
            })
            assertEquals("13812345678", ZennoRioUtils.getMobile())
            // The account page is paused and resumed before the check, and the stored 13812345678
            // must then show as 138****5678.
            accountPage.pause().resume()
            val shown = account.mineTvMineAccountSecurityBindPhone
                .findViewById<TextView>(com.mobile.basemodule.R.id.mine_tv_seetting_item_content)
            assertEquals("138****5678", shown.text.toString())
        }
    }
}
