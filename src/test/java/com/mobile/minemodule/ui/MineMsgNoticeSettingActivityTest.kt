package com.mobile.minemodule.ui

import android.os.Looper
import backend.BackendStandIn
import backend.startScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMsgNoticeSettingAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Rule
import org.junit.Test
import backend.StandInAppRule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * /mine/msg_notice_setting shows the red-point and banner switches as the server's config sets them.
 */
@RunWith(RobolectricTestRunner::class)
class MineMsgNoticeSettingActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheSwitchesAsTheServerSetsThem() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=friendSys&ac=msgSetList", """{"remind_red":"1","remind_no_game":"1","remind_in_game":"0"}""")
            val activity = startScreen(MineMsgNoticeSettingActivity::class.java).get()
            val adapter = activity.findViewById<RecyclerView>(R.id.mine_rcv_msg_notice_setting_list).adapter as MineMsgNoticeSettingAdapter
            for (i in 0 until 400) {
                if (backend.requests().isNotEmpty() && adapter.data.getOrNull(2)?.isOpen == false) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(3, adapter.data.size)
            assertTrue(adapter.data[0].isOpen)
            assertTrue(adapter.data[1].isOpen)
            assertFalse(adapter.data[2].isOpen)
        }
    }
}
