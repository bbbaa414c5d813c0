/*
 * Walks both teen-mode password flows, starting from the index page. The page's action or
 * change-password button is clicked, the intent it starts is popped from the shadow application,
 * and the target screen is started with it. The tests reuse one password field and one action
 * button for every step, reading the prompt text between steps. The teeny endpoint always answers
 * with an empty JSON string, and the tests check the request bodies for the type and password
 * fields.
 */
package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.basemodule.utils.BaseDaoMmkv
import com.mobile.commonmodule.manager.TeenModeManager
import com.mobile.minemodule.R
import org.junit.After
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
 * Turning teen mode on from its page: the password is asked twice, a second entry that differs is
 * refused, and a matching one is sent (type 1) and, once the server takes it, the mode is stored on.
 * Changing the password while it is on: the old one is checked first (type 3), then the new one,
 * entered twice, goes with the old (type 1) and the mine tab opens.
 */
@RunWith(RobolectricTestRunner::class)
class MineTeenModeActionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * TeenModeManager.release(false) runs after each test, so whatever the manager holds is
     * released between tests.
     */
    @After
    fun stopClock() = TeenModeManager.release(false)

    @Test
    fun turnsTheModeOnWithAPasswordEnteredTwice() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=teeny", "\"\"")
            // The mode is stored off first, so the index page's action button leads to setting a
            // new password.
            BaseDaoMmkv.setTeenagerMode(false)
            startScreen(MineTeenModeIndexActivity::class.java).get().binding!!.mineTvTeenIndexAction.performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineTeenModeActionActivity::class.java, opened).get()
            val binding = activity.binding!!
            assertEquals(activity.getString(R.string.mine_teen_action_setting_pwd), binding.mineTvTeenModeActionMsg.text.toString())

            binding.mineEtTeenModeActionPwd.setText("1234")
            binding.mineTvTeenModeActionAction.performClick()
            // After the first entry the prompt switches to confirmation, and the same field is
            // refilled for it.
            assertEquals(activity.getString(R.string.mine_teen_action_comfirm_pwd), binding.mineTvTeenModeActionMsg.text.toString())
            binding.mineEtTeenModeActionPwd.setText("4321")
            binding.mineTvTeenModeActionAction.performClick()
            // Since 4321 differs from 1234, the button is disabled; the count of one teeny request
            // below shows that this entry sent nothing.
            assertFalse(binding.mineTvTeenModeActionAction.isEnabled)
            binding.mineEtTeenModeActionPwd.setText("1234")
            binding.mineTvTeenModeActionAction.performClick()
            // The stored mode becomes "1" only after the server's answer, so the test waits on the
            // store instead of on the click.
            waitUntil { BaseDaoMmkv.getTeenagerMode() == "1" }

            assertEquals("1", BaseDaoMmkv.getTeenagerMode())
            assertEquals(1, backend.requests().count { it.query.contains("ac=teeny") })
            // The sent body carries the password twice, as pwd and repwd, with type 1.
            assertTrue(backend.requests().any { it.body.contains("type=1") && it.body.contains("pwd=1234") && it.body.contains("repwd=1234") })
        }
    }

    @Test
    fun changesThePasswordAfterCheckingTheOldOne() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=teeny", "\"\"")
            // With the mode stored on, the index page offers its change-password button.
            BaseDaoMmkv.setTeenagerMode(true)
            startScreen(MineTeenModeIndexActivity::class.java).get().binding!!.mineTvTeenIndexChangPwd.performClick()
            val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            val activity = startScreen(MineTeenModeChangPwdActivity::class.java, opened).get()
            val binding = activity.binding!!
            assertEquals(activity.getString(R.string.mine_teen_chang_pwd_input_old), binding.mineTvTeenModeChangPwdMsg.text.toString())

            binding.mineEtTeenModeChangPwdContent.setText("1111")
            binding.mineTvTeenModeChangPwdAction.performClick()
            // The new-password prompt appears only after the type-3 check of 1111 returns, so the
            // entries below must not start before it.
            waitUntil { binding.mineTvTeenModeChangPwdMsg.text.toString() == activity.getString(R.string.mine_teen_chang_pwd_input_new) }
            // The new password is entered twice, first as the entry and then as the confirmation,
            // through the same field and button.
            for (pwd in listOf("2222", "2222")) {
                binding.mineEtTeenModeChangPwdContent.setText(pwd)
                binding.mineTvTeenModeChangPwdAction.performClick()
            }
            // There are two teeny requests in all: the old-password check and the change.
            waitUntil { backend.requests().count { it.query.contains("ac=teeny") } == 2 }

            assertTrue(backend.requests().any { it.body.contains("type=3") && it.body.contains("old_pwd=1111") })
            // The change carries the old password alongside the new one.
            assertTrue(backend.requests().any { it.body.contains("type=1") && it.body.contains("pwd=2222") && it.body.contains("old_pwd=1111") })
        }
    }
}
