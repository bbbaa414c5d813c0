package com.mobile.findmodule.ui

import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.findmodule.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The applies screen lists the applies sent to me on its first tab, with the served count on that tab's badge. */
@RunWith(RobolectricTestRunner::class)
class FindPartnersApplyActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheAppliesToMeAndBadgesTheirCount() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=partner&ac=getApply&v=2.0.0&type=1",
                """{"count":"2","list":[{"id":"5","user_info":{"uid":"21","nickname":"Ann"}},{"id":"6","user_info":{"uid":"22","nickname":"Bo"}}]}""")
            val activity = startScreen(FindPartnersApplyActivity::class.java).get()

            // fragmentList index 0 is the to-me tab, which the type=1 request feeds.
            val toMe = activity.fragmentList[0] as FindPartnerApplySubFragment
            waitUntil { toMe.listAdapter.data.size == 2 }
            assertEquals(listOf("5", "6"), toMe.listAdapter.data.map { it.id })
            // The footer shows the fixed expiration string and not served data.
            assertEquals(activity.getString(R.string.find_partners_apply_info_expiration), toMe.footViewBinding.findPartnerApplyFootText.text.toString())
            val tabs = activity.findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.find_apply_tab)
            // The badge is polled because it becomes visible only after the count arrives.
            waitUntil { tabs.getMsgView(0).visibility == View.VISIBLE }
            // The served count "2" is shown as it is.
            assertEquals("2", tabs.getMsgView(0).text.toString())
        }
    }
}
