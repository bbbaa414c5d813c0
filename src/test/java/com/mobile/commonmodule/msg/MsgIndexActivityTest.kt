package com.mobile.commonmodule.msg

import android.os.Looper
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import com.mobile.commonmodule.msg.ui.MsgIndexActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The message centre lists the chats the server gives, the pinned ones first.
 */
@RunWith(RobolectricTestRunner::class)
class MsgIndexActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheServersChatsPinnedFirst() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?ac=mesCenter",
                """{"top_list":[{"uid":"7","nickname":"Pinned Pal","top":"1","content":"hi"}],
                   "list":[{"uid":"8","nickname":"Other Pal","content":"yo"}],"is_end":"1"}"""
            )
            val activity = startScreen(MsgIndexActivity::class.java).get()
            for (i in 0 until 400) {
                if (activity.mAdapter.data.isNotEmpty()) break
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }

            assertEquals(listOf("Pinned Pal", "Other Pal"), activity.mAdapter.data.map { it.nickName })
        }
    }
}
