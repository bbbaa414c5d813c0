package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.manager.TeenModeManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The anti-addiction lock opens only with the four-digit password: it is sent (type 2) as both
 * password fields, and once the server takes it the teen-mode clock restarts and the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class MineAntiAddictionActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @After
    fun stopClock() = TeenModeManager.release(false)

    @Test
    fun unlocksWithTheFourDigitPassword() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=teeny", "\"\"")
            val activity = startScreen(MineAntiAddictionActivity::class.java).get()
            val binding = activity.binding!!

            assertFalse(binding.mineTvAntiAddictionAction.isEnabled)
            binding.mineEtAntiAddictionPwd.setText("1234")
            assertTrue(binding.mineTvAntiAddictionAction.isEnabled)
            binding.mineTvAntiAddictionAction.performClick()
            waitUntil { activity.isFinishing }

            assertTrue(backend.requests().any {
                it.query.contains("ac=teeny") && it.body.contains("type=2") && it.body.contains("pwd=1234") && it.body.contains("repwd=1234")
            })
            assertTrue(TeenModeManager.isEnabled)
        }
    }
}
