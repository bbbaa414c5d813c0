package com.mobile.findmodule.ui

import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-publish screen lists the server's published cards on its first tab and the expired ones on its second. */
@RunWith(RobolectricTestRunner::class)
class FindPartnersMyPublishActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsThePublishedAndExpiredCards() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=buddy&ac=publishList&v=2.0.0",
                """{"list":[{"id":"7","ptime_tag":{"status":"1"}},{"id":"8","ptime_tag":{"status":"1"}}],""" +
                    """"expireList":[{"id":"3","ptime_tag":{"status":"0"}}]}"""
            )
            // The quota is served too, though only the lists are checked.
            backend.answer("/?r=api&m=buddy&ac=publishQuota&v=2.0.0", """{"publish_count":"2","publish_number":"3"}""")
            val activity = startScreen(FindPartnersMyPublishActivity::class.java).get()

            // Index 0 takes the list, whose cards have status 1, and index 1 takes expireList,
            // whose card has status 0.
            val publishing = activity.fragmentList[0] as FindPartnerMyPublishSubFragment
            val expired = activity.fragmentList[1] as FindPartnerMyPublishSubFragment
            waitUntil { publishing.listAdapter.data.size == 2 }
            assertEquals(listOf("7", "8"), publishing.listAdapter.data.map { it.id })
            // isAdded is part of the wait because the second tab's fragment may not be added yet.
            waitUntil { expired.isAdded && expired.listAdapter.data.size == 1 }
            assertEquals("3", expired.listAdapter.data[0].id)
        }
    }
}
