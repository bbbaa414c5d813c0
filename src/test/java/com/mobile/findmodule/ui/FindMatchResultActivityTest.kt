package com.mobile.findmodule.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.findmodule.R
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.interfaces.mvi.FindMatchResultIntent
import com.mobile.findmodule.viewmodels.FindMatchResultViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The match result lists the partners the server matched, then its closing line, under the count it found;
 * opened as its callers open it, it asks for their post (the partner list) or their filter (the publish page).
 */
@RunWith(RobolectricTestRunner::class)
class FindMatchResultActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsTheMatchedPartners() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=searchBuddyList", """{"list":[
                {"id":"31","user_info":{"uid":"5","nickname":"Ann"}},
                {"id":"32","user_info":{"uid":"6","nickname":"Bo"}}],
                "matched_total":"2","one_content":"That is everyone","cursor":"c1","is_next":false}""")
            val activity = startScreen(FindMatchResultActivity::class.java).get()

            // The adapter holds three entries: the two served partners plus the one_content line
            // appended last.
            waitUntil { activity.listAdapter.data.size == 3 }
            assertEquals(listOf("31", "32"), activity.listAdapter.data.filterIsInstance<FindPartnerCardsRespEntity>().map { it.id })
            assertEquals("That is everyone", activity.listAdapter.data.last())
            // The header shows matched_total; "2个" is checked as a substring of the header text.
            waitUntil { activity.headViewBinding.findMatchResultHeadTotal.text.contains("2个") }
            // The first request asks for page 1.
            assertTrue(backend.requests().any { it.query.contains("ac=searchBuddyList") && it.body.contains("page=1") })
        }
    }

    @Test
    fun asksForThePostOrTheFilterItsCallerSends() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=searchBuddyList", """{"list":[],"is_next":false}""")
            val find = Navigator.getInstance().getFindNavigator()
            // The screen is opened with a post id, as the partner list opens it.
            find.openMatchResult(id = "p5")
            // nextStartedActivity removes this intent from the queue, so the next call returns the
            // intent of the second open.
            startScreen(FindMatchResultActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            // The screen is opened with filter params, as the publish page opens it; the leading
            // true, "2" and "g1" are expected as is_posted=1, gender=2 and game=g1.
            find.openMatchResult(PartnerMatchParams(true, false, "2", "", "g1", "", "", "", "", "", "", "", ""))
            startScreen(FindMatchResultActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            // Each body is wrapped in & so that a key matches only whole; for example, &id=p5&
            // cannot match inside uid=p5.
            val bodies = { backend.requests().filter { it.query.contains("ac=searchBuddyList") }.map { "&${it.body}&" } }
            // The wait needs at least two requests, because each started screen sends its own
            // search.
            waitUntil { bodies().size >= 2 }

            assertTrue(bodies().any { it.contains("&id=p5&") })
            assertTrue(bodies().any { it.contains("&is_posted=1&") && it.contains("&gender=2&") && it.contains("&game=g1&") })
        }
    }

    @Test
    fun aPartnerTheServerNoLongerOffersLeavesTheListAndItsClosingLineStays() {
        // The add-partner path is answered with status 76 and message Gone, and the test expects
        // that answer to take the partner off the list.
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=buddy&ac=searchBuddyList", """{"list":[
                {"id":"31","user_info":{"uid":"5","nickname":"Ann"}},
                {"id":"32","user_info":{"uid":"6","nickname":"Bo"}}],
                "matched_total":"2","one_content":"That is everyone","cursor":"c1","is_next":false}""")
                .answerStatus("/?r=api&m=partner&ac=addPartner", 76, "Gone")
            val activity = startScreen(FindMatchResultActivity::class.java).get()
            waitUntil { activity.listAdapter.data.size == 3 }

            // as the add-partner confirm dialog sends it
            ViewModelProvider(activity)[FindMatchResultViewmodel::class.java].dispatch(FindMatchResultIntent.ApplyAddPartnerIntent(activity.listAdapter.data[0] as FindPartnerCardsRespEntity))
            // The wait ends on any shrink of the list; the assertion then checks which entry left.
            waitUntil { activity.listAdapter.data.size < 3 }
            // Partner entries map to their ids and the closing line stays as it is, so 31 leaves
            // while 32 and the line stay in order.
            assertEquals(listOf("32", "That is everyone"), activity.listAdapter.data.map { (it as? FindPartnerCardsRespEntity)?.id ?: it })
        }
    }
}
