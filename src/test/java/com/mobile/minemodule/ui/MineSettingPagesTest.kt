/*
 * Opens three pages from the rows of the settings screen the way a tap does. openFromSetting
 * clicks the row and pops the next started intent from the shadow application. It then checks that
 * intent's target class and starts that class with the same intent. Each test reads the opened
 * page's binding and checks what it shows or stores: the autoplay kind in VideoAutoPlayManager,
 * the low-network flag in DaoMmkv, and the about page's config title, its contact and the
 * clipboard copy.
 */
package com.mobile.minemodule.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import backend.logIn
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.commonmodule.entity.CommonConfigEntity
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.commonmodule.utils.VideoAutoPlayManager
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
 * The pages that settings' rows open: video autoplay keeps the chosen kind, the other settings keep
 * the low-network switch, and about shows the config's title and contact (the room ID on the left
 * when there is no device ID), whose digits a tap copies.
 */
@RunWith(RobolectricTestRunner::class)
class MineSettingPagesTest {

    @get:Rule
    val app = StandInAppRule()

    private val application get() = RuntimeEnvironment.getApplication()

    /**
     * CommonConfigManager's instance is shared, so resetting it to null after each test keeps the
     * about test's config out of later tests.
     */
    @After
    fun forgetConfig() = CommonConfigManager.getInstance().setConfig(null)

    /** The page that settings' [row] opens, started as the router starts it. */
    private fun <T : android.app.Activity> openFromSetting(type: Class<T>, row: (MineSettingActivity) -> View): T {
        val setting = startScreen(MineSettingActivity::class.java).get()
        row(setting).performClick()
        // nextStartedActivity takes the intent that the row's click started. Asserting its class
        // first makes a wrong route fail here, not as a start error.
        val opened = shadowOf(application).nextStartedActivity
        assertEquals(type.name, opened.component!!.className)
        return startScreen(type, opened).get()
    }

    @Test
    fun videoAutoplayKeepsTheChoice() = BackendStandIn.start(8765).use {
        val binding = openFromSetting(MineVideoAutoPlaySetting::class.java) { it.binding!!.mineTvMineSettingVideoPlay }.binding!!
        // Before any tap the wifi button is checked, which is the page's starting choice.
        assertEquals(R.id.mine_rb_video_play_setting_wifi, binding.mineRgVideoPlaySettingGroup.checkedRadioButtonId)

        binding.mineRbVideoPlaySettingDisable.performClick()
        assertEquals("DISABLE", VideoAutoPlayManager.getInstance().getAutoPlayType())
        assertFalse(VideoAutoPlayManager.getInstance().isAutoPlayAllowed())
    }

    @Test
    fun otherSettingsKeepTheLowNetworkSwitch() = BackendStandIn.start(8765).use {
        logIn()
        val binding = openFromSetting(MineOtherSettingActivity::class.java) { it.binding!!.mineTvMineSettingOthers }.binding!!
        // The switch starts unchecked, and a single click turns the stored flag on.
        assertFalse(binding.mineTvMinePermissionLowNetMode.isChecked)

        binding.mineTvMinePermissionLowNetMode.performClick()
        assertTrue(DaoMmkv.isGameLowNetMode)
    }

    @Test
    fun aboutShowsTheRoomIdWhenThereIsNoDeviceId() = BackendStandIn.start(8765).use {
        CommonConfigManager.getInstance().setConfig(CommonConfigEntity().apply {
            aboutTitle = "Cloud games"
            contact2 = "QQ: 123 456"
        })
        // The config sets only contact2 and no device ID, so the contact goes to the left view and
        // the contact group is shown.
        val binding = openFromSetting(MineAboutActivity::class.java) { it.binding!!.mineTvMineSettingAbout }.binding!!
        assertEquals("Cloud games", binding.mineTvAboutName.text.toString())
        assertEquals(View.VISIBLE, binding.mineGAboutContract.visibility)
        assertEquals("QQ: 123 456", binding.mineTvAboutContractLeft.text.toString())

        binding.mineTvAboutContractLeft.performClick()
        val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The tap copies only the contact's digits: "QQ: 123 456" becomes "123456", with the
        // label, colon and spaces dropped.
        assertEquals("123456", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
