/*
 * Drives the account-security flow under Robolectric for a logged-in user. The test starts the
 * settings screen and taps its account row, then checks the intent that the click recorded on the
 * application's shadow. It reuses that intent to start the account screen. The phone saved
 * beforehand through ZennoRioUtils must show masked, and the logout row must start
 * MineLogoutIndexActivity.
 */
package com.mobile.minemodule.ui

import android.widget.TextView
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings' account row opens the account page, which shows the bound phone masked; its logout row
 * opens the logout page.
 */
@RunWith(RobolectricTestRunner::class)
class MineAccountSecurityActivityTest {

    @get:Rule
    val app = StandInAppRule()

    /**
     * A getter rather than a stored value, so each read calls RuntimeEnvironment.getApplication()
     * again.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun aLoggedInUser() {
        logIn()
    }

    @Test
    fun showsTheMaskedPhoneAndOpensLogout() = BackendStandIn.start(8765).use {
        // Saved before any screen starts so the account page has a mobile to show: 13812345678
        // keeps its first three and last four digits and must appear as 138****5678.
        ZennoRioUtils.saveUserInfo(LoginUserInfoEntity(uid = "7", mobile = "13812345678"))
        val setting = startScreen(MineSettingActivity::class.java).get()
        setting.binding!!.mineTvMineSettingAccountSafety.performClick()
        // nextStartedActivity takes the intent the click recorded; it is passed on below so the
        // account screen starts with exactly that intent.
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(MineAccountSecurityActivity::class.java.name, opened.component!!.className)

        val binding = startScreen(MineAccountSecurityActivity::class.java, opened).get().binding!!
        val phone = binding.mineTvMineAccountSecurityBindPhone
            .findViewById<TextView>(com.mobile.basemodule.R.id.mine_tv_seetting_item_content)
        assertEquals("138****5678", phone.text.toString())
        binding.mineTvMineAccountSecurityLogout.performClick()
        assertEquals(MineLogoutIndexActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
    }
}
