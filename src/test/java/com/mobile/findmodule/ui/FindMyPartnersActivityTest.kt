package com.mobile.findmodule.ui

import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My partners lists the server's recently added partners on its first tab, with their count under the list, and the
 * online ones on its second; a new apply marked by the server shows the badge on the apply button.
 */
@RunWith(RobolectricTestRunner::class)
class FindMyPartnersActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsThePartnersOfEachTabAndMarksANewApply() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=partner&ac=myPartner&v=2.0.0&type=1",
                """{"is_red":"1","partner_count":"2","list":[{"id":"1","user_info":{"uid":"21","nickname":"Ann"}},""" +
                    """{"id":"2","user_info":{"uid":"22","nickname":"Bo"}}]}""")
            backend.answer("/?r=api&m=partner&ac=myPartner&v=2.0.0&type=2",
                """{"is_red":"1","partner_count":"1","list":[{"id":"3","user_info":{"uid":"23","nickname":"Cy"}}]}""")
            val activity = startScreen(FindMyPartnersActivity::class.java).get()

            val recent = activity.fragmentList[0] as FindMyPartnerSubFragment
            val online = activity.fragmentList[1] as FindMyPartnerSubFragment
            val badge = activity.findViewById<View>(com.mobile.findmodule.R.id.find_my_partners_title_right_tip)
            // (the badge follows the first page's mark through the view model's state, after the list)
            waitUntil { recent.listAdapter.data.size == 2 && online.isAdded && online.listAdapter.data.size == 1 && badge.visibility == View.VISIBLE }
            assertEquals(listOf("21", "22"), recent.listAdapter.data.map { it.userInfo?.uid })
            assertEquals("23", online.listAdapter.data[0].userInfo?.uid)
            assertEquals("My partners count format: 2", recent.footViewBinding.findPartnerFootText.text.toString())
            assertEquals(View.VISIBLE, badge.visibility)
        }
    }

    @Test
    fun aPartnerWithoutPlayInfoStillShowsWhoItIs() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?r=api&m=partner&ac=myPartner&v=2.0.0&type=1",
                """{"partner_count":"1","list":[{"id":"1","user_info":{"uid":"21","nickname":"Ann"}}]}""")
            val activity = startScreen(FindMyPartnersActivity::class.java).get()

            val recent = activity.fragmentList[0] as FindMyPartnerSubFragment
            waitUntil { recent.listAdapter.data.size == 1 && recent.listRecyclerView.childCount > 1 }
            assertTrue(texts(recent.listRecyclerView).toString(), texts(recent.listRecyclerView).any { it.contains("Ann") })
        }
    }
}
