/*
 * Reaches MineMsgNoticeSettingActivity through the title-bar icon of MsgIndexActivity and starts
 * the intent that tap records. It then waits for the adapter to hold the three switches from
 * msgSetList, in the served order.
 */
package com.mobile.minemodule.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.commonmodule.msg.ui.MsgIndexActivity
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMsgNoticeSettingAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The message centre's settings icon opens /mine/msg_notice_setting, which shows the red-point and
 * banner switches as the server's config sets them.
 */
@RunWith(RobolectricTestRunner::class)
class MineMsgNoticeSettingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun theMessageCentresSettingsShowTheSwitchesAsTheServerSetsThem() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=friendSys&ac=msgSetList", """{"remind_red":"1","remind_no_game":"1","remind_in_game":"0"}""")
            val centre = startScreen(MsgIndexActivity::class.java).get()
            // The tap only records an intent, and the next line starts the screen from it.
            centre.findViewById<View>(R.id.base_iv_title_right_icon).performClick()
            val activity = startScreen(MineMsgNoticeSettingActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).get()
            // The adapter is taken from the list view so the test reads the same data the rows are
            // bound to.
            val adapter = activity.findViewById<RecyclerView>(R.id.mine_rcv_msg_notice_setting_list).adapter as MineMsgNoticeSettingAdapter
            // The served "1", "1", "0" map in order to true, true, false, and polling until the
            // whole list matches waits out the load.
            waitUntil { adapter.data.map { it.isOpen } == listOf(true, true, false) }

            assertEquals(listOf(true, true, false), adapter.data.map { it.isOpen })
        }
    }
}
