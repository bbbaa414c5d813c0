/*
 * Follows a verified user from the real-name page to the edit page and back. The user with a
 * mobile number is saved to prefs first. The real-name page then turns its link text into a span,
 * and clicking that span starts the edit page, which is started here from the captured intent. The
 * edit page sends a captcha on open. Entering six digits and pressing the action checks the code,
 * finishes the page, and starts the real-name page with the edit flag.
 */
package com.mobile.minemodule.ui

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.config.HostConfig
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.net.common.ServerConfig
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioPrefs
import com.mobile.commonmodule.utils.ZennoRioUtils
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
 * A verified user with a phone applies to edit the real name: the edit page sends a captcha to the
 * phone (type 5) as it opens, and the six-digit code, once checked, opens the real-name page in edit mode.
 */
@RunWith(RobolectricTestRunner::class)
class MineRealNameEditActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun checksTheCaptchaThenOpensTheEdit() {
        // Inside the block, the login base URL is set from the first configured environment before
        // any screen makes a request.
        BackendStandIn.start(8765).use { backend ->
            ServerConfig.LOGIN_URL = HostConfig.getEnvironments()[0].loginUrl
            // A certification count of "0" leaves the apply-to-edit link shown, whereas "1" hides
            // it.
            backend.answer("/?r=api&m=user&ac=certifiText&v=2.0.0", """{"isNonage":1,"user_info":{"uid":"42","certification_num":"0","real_name":"Li*"}}""")
            // The captcha and the check each get an empty JSON string; the test only checks what
            // was sent.
            backend.answer("/login/?m=login&ac=doSendMsg", "\"\"")
            backend.answer("/?m=user&ac=checkCode", "\"\"")
            // Prefs are initialised before the user is saved, and the saved mobile is what the
            // captcha request sends.
            ZennoRioPrefs.init(RuntimeEnvironment.getApplication())
            ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "42", mobile = "13812345678"))
            val realName = startScreen(MineRealNameActivity::class.java).get()
            val wrong = realName.findViewById<TextView>(R.id.mine_tv_real_name_wrong)
            // The text becoming a Spanned marks the link as applied, so a ClickableSpan can be
            // taken from it.
            waitUntil { wrong.text is Spanned }
            (wrong.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(wrong) }
            // The span's click started the edit page, and this takes that intent.
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineRealNameEditActivity::class.java, opened).get()
            // The captcha goes out when the page opens, before any input.
            waitUntil { backend.requests().any { it.query.contains("ac=doSendMsg") } }

            activity.binding!!.minePivRealNameEditCaptcha.setText("123456")
            activity.binding!!.mineTvRealNameEditAction.performClick()
            // The page finishes once the code check is answered.
            waitUntil { activity.isFinishing }

            assertTrue(backend.requests().any { it.query.contains("ac=doSendMsg") && it.body.contains("mobile=13812345678") && it.body.contains("type=5") })
            assertTrue(backend.requests().any { it.query.contains("ac=checkCode") && it.body.contains("mobile_code=123456") })
            // The next started activity is the one the edit page opened on finishing.
            val edit = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(MineRealNameActivity::class.java.name, edit.component!!.className)
            assertTrue(edit.getBooleanExtra("mine_real_name_is_edit", false))
        }
    }
}
