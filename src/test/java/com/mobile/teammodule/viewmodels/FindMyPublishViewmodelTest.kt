/*
 * Drives FindMyPublishViewmodel through its MVI intents against a backend that lists two published
 * cards, one expired card and a quota of 2 published out of 3. RequestIntent and UpdateIntent are
 * dispatched together. The test waits until both the card lists and the quota are in state.
 * DeleteIntent on the first published card must then drop it and leave the expired list alone. It
 * must also lower publishCount and send the card with type 1.
 */
package com.mobile.teammodule.viewmodels

import backend.BackendStandIn
import backend.StandInAppRule
import backend.waitUntil
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.findmodule.interfaces.mvi.FindMyPublishIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The my-publish list's model loads the cards and the publish quota; deleting a card that is still
 * published sends it as type 1, takes it off the list and lowers the count of published cards.
 */
@RunWith(RobolectricTestRunner::class)
class FindMyPublishViewmodelTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun loadsTheCardsAndDeletesAPublishedOne() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=buddy&ac=publishList&v=2.0.0",
                """{"list":[{"id":"7","ptime_tag":{"status":"1"}},{"id":"8","ptime_tag":{"status":"1"}}],""" +
                    """"expireList":[{"id":"3","ptime_tag":{"status":"0"}}]}"""
            )
            // publish_count starts at 2, so deleting one published card must leave "1".
            backend.answer("/?r=api&m=buddy&ac=publishQuota&v=2.0.0", """{"publish_count":"2","publish_number":"3"}""")
            backend.answer("/?r=api&m=buddy&ac=deleteBuddy&v=2.0.0", "{}")
            val model = FindMyPublishViewmodel()
            model.dispatch(FindMyPublishIntent.RequestIntent)
            model.dispatch(FindMyPublishIntent.UpdateIntent)
            // Both fields are awaited because the two requests may finish in either order.
            waitUntil { model.state.value.dateInfo != null && model.state.value.limit != null }
            assertEquals(CommonStatus.SUCCESS, model.state.value.init)

            // Card 7 is first in publishingList, which holds the list array's cards, while
            // expireList's card 3 ends up in pastList.
            val card = model.state.value.dateInfo!!.publishingList!![0]
            model.dispatch(FindMyPublishIntent.DeleteIntent(card))
            waitUntil { model.state.value.dateInfo!!.publishingList!!.size == 1 }

            val state = model.state.value
            assertEquals(listOf("8"), state.dateInfo!!.publishingList!!.map { it.id })
            assertEquals(listOf("3"), state.dateInfo!!.pastList!!.map { it.id })
            assertEquals("1", state.limit!!.publishCount)
            // The delete must send id=7 and type=1 in the body, type 1 being what a
            // still-published card is sent as.
            assertTrue(backend.requests().any { it.query.contains("ac=deleteBuddy") && it.body.contains("id=7") && it.body.contains("type=1") })
        }
    }
}
