package com.mobile.minemodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** /mine/recharge_detail pages the user's orders by type; each page lists the orders of its type. */
@RunWith(RobolectricTestRunner::class)
class MineRechargeDetailActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun eachTypePageListsItsOrders() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=order&ac=list", """{"list":[{"subject":"60 shells","describe":"Paid"},{"subject":"120 shells","describe":"Paid"}]}""")
            val activity = startScreen(MineRechargeDetailActivity::class.java).get()
            // Each page is cast to the type-detail page, and a ClassCastException fails the test
            // if one is not.
            val pages = activity.fragmentList.map { it as MineRechargeTypeDetailFragment }
            // All pages must be added and each must list both orders before anything is read.
            waitUntil { pages.all { it.isAdded && it.mAdapter.data.size == 2 } }

            // The pager holds three pages, one per type.
            assertEquals(3, activity.binding!!.mineRechargeDetaiVpCoordinatorViewPager.adapter!!.count)
            // Each order's "subject" becomes its title.
            assertEquals(listOf("60 shells", "120 shells"), pages[0].mAdapter.data.map { it.title })
            // Types 1, 2 and 3 are each asked for with status=0.
            for (type in listOf("1", "2", "3")) {
                assertTrue(backend.requests().any { it.query.contains("ac=list") && it.body.contains("type=$type") && it.body.contains("status=0") })
            }
        }
    }
}
