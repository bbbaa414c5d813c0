package com.mobile.minemodule.ui

import android.app.Activity
import android.view.View
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.minemodule.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The phone login: the button waits for the agreement and both fields (checking the box hides the
 * agreement tip); the phone and captcha go to the login API, and the token the server answers is kept
 * and the screen closes with RESULT_OK; the requests that follow (the login's socket look-up) carry
 * the kept token and u. Where
 * the config asks for the agreement first, sending a captcha unagreed shows the tip, whose OK agrees and sends.
 */
@RunWith(RobolectricTestRunner::class)
class MineLoginActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @After
    fun forgetConfig() = CommonConfigManager.getInstance().setConfig(null)

    @Test
    fun logsInWithPhoneAndCaptcha() {
        BackendStandIn.start(8765).use { backend ->
            // The login API sits on the login host, which the start sets from the URL config.
            ServerConfig.LOGIN_URL = HostConfig.getEnvironments()[0].loginUrl
            backend.answer(
                "/login/?r=api&m=login&ac=doLogin&v=2.0.0",
                """{"token":"tok1","u":"u1","userInfo":{"uid":"42","nickname":"Ann"}}"""
            )
            BaseDaoMmkv.udid = "d1"
            val activity = startScreen(MineLoginActivity::class.java).get()
            val binding = activity.binding!!

            binding.mineEtLoginPhone.setText("13800000000")
            binding.mineEtLoginCaptcha.setText("1234")
            assertFalse(binding.mineTvLoginLogin.isEnabled)
            assertEquals(View.VISIBLE, binding.mineTvLoginProtocolCheckPointMsg.visibility)
            binding.mineCbLoginProtocolCheck.isChecked = true
            assertTrue(binding.mineTvLoginLogin.isEnabled)
            // the agreement tip's group hides its bubble and point once the box is checked
            assertEquals(View.INVISIBLE, binding.mineTvLoginProtocolCheckPointMsg.visibility)
            assertEquals(View.INVISIBLE, binding.mineIvLoginProtocolCheckPoint.visibility)
            binding.mineTvLoginLogin.performClick()
            waitUntil { activity.isFinishing }

            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertTrue(backend.requests().any {
                it.query.contains("ac=doLogin") && it.body.contains("mobile=13800000000") && it.body.contains("mobile_code=1234")
            })
            assertEquals("tok1", ZennoRioUtils.getToken())
            waitUntil { backend.requests().any { it.query.contains("ac=getUserSockUrl") } }
            val next = "&" + backend.requests().first { it.query.contains("ac=getUserSockUrl") }.body + "&"
            assertTrue(next, next.contains("&token=tok1&") && next.contains("&u=u1&"))
        }
    }

    @Test
    fun captchaTipAgreesThenSends() {
        BackendStandIn.start(8765).use { backend ->
            ServerConfig.LOGIN_URL = HostConfig.getEnvironments()[0].loginUrl
            backend.answer("/login/?m=login&ac=doSendMsg", "\"\"")
            CommonConfigManager.getInstance().setConfig(CommonConfigEntity().apply { checkAgreementState = "1" })
            val activity = startScreen(MineLoginActivity::class.java).get()
            val binding = activity.binding!!

            binding.mineEtLoginPhone.setText("13800000000")
            binding.mineCptLoginCaptcha.performClick()
            val ok = { activity.window.decorView.findViewById<View>(R.id.mine_tv_captcha_tip_ok) }
            waitUntil { ok() != null }
            assertTrue(backend.requests().none { it.query.contains("ac=doSendMsg") })
            ok()!!.performClick()
            waitUntil { backend.requests().any { it.query.contains("ac=doSendMsg") } }

            assertTrue(binding.mineCbLoginProtocolCheck.isChecked)
            assertTrue(backend.requests().any { it.query.contains("ac=doSendMsg") && it.body.contains("mobile=13800000000") && it.body.contains("type=1") })
        }
    }
}
