/*
 * Exercises TeamEntryEffectSettingsActivity against a local backend whose effect list has two
 * items. One test taps the first effect and waits until the adapter marks only id 0 as in use,
 * then checks the decoded usePop form. The other taps the second effect and waits for the detail
 * view holding the balance row. It then checks the detail's texts, its hidden balance views and
 * the info request. The private lists helper finds the sub-list RecyclerView, and each test
 * re-runs it on every poll because the list may not be shown yet.
 */
package com.mobile.teammodule.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.texts
import backend.waitUntil
import com.mobile.teammodule.R
import com.mobile.teammodule.adapter.EntryEffectAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URLDecoder

/**
 * The entry effect settings list the server's effects; tapping a free one puts it in use there, and
 * tapping another shows its detail, with the gold balance only where it can be bought.
 */
@RunWith(RobolectricTestRunner::class)
class TeamEntryEffectSettingsActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun usesAFreeEffect() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=effect&ac=list", """{"list":[{"id":"0","name":"Plain","is_used":"0"},{"id":"5","name":"Flame","is_used":"1","is_own":"1"}]}""")
                .answer("/?m=effect&ac=usePop", """{"status":"4"}""")
            val activity = startScreen(TeamEntryEffectSettingsActivity::class.java).get()
            // Requiring itemCount 2 picks the list only once it holds both effects, not while it
            // is empty or partly filled.
            val list = { lists(activity.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) == 2 } }
            waitUntil { list()?.findViewHolderForAdapterPosition(0) != null }

            list()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Ids whose isUse is true, in adapter order: before the tap this gives [5], after a
            // handled usePop answer [0].
            val used = { (list()!!.adapter as EntryEffectAdapter).data.filter { it.isUse == true }.map { it.id } }
            waitUntil { used() == listOf("0") }

            assertEquals(listOf("0"), used())
            // The body is URL-encoded form data, so it is decoded before looking for id=0 and
            // btn_type=2.
            val form = URLDecoder.decode(backend.requests().single { it.query.contains("ac=usePop") }.body, "UTF-8")
            assertTrue(form, form.contains("id=0") && form.contains("btn_type=2"))
        }
    }

    @Test
    fun showsTheDetailOfAnEffectThatIsNotFree() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=effect&ac=list", """{"list":[{"id":"0","name":"Plain","is_used":"1"},{"id":"5","name":"Flame","is_own":"1"}]}""")
                .answer("/?m=effect&ac=info", """{"id":"5","name":"Flame","btn_type":"2","coin_num":"80","buy_tag":"Owned"}""")
            val activity = startScreen(TeamEntryEffectSettingsActivity::class.java).get()
            val list = { lists(activity.window.decorView).firstOrNull { (it.adapter?.itemCount ?: 0) == 2 } }
            waitUntil { list()?.findViewHolderForAdapterPosition(1) != null }

            list()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The detail root is reached as the parent of the balance row, and findViewById
            // returns null until that row is in the window.
            val shown = { activity.window.decorView.findViewById<View>(R.id.team_l_entry_effect_info_balance)?.parent as View? }
            waitUntil { shown() != null }
            val detail = shown()!!
            assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Flame", "Owned")))
            // an owned effect (button type 2, use) shows no gold balance
            assertEquals(View.GONE, detail.findViewById<View>(R.id.team_tv_entry_effect_info_balance).visibility)
            assertEquals(View.GONE, detail.findViewById<View>(R.id.team_tv_entry_effect_info_balance_action).visibility)
            // id=5 in the info body shows the detail was asked for the tapped second item, not the
            // first.
            assertTrue(backend.requests().any { it.query.contains("ac=info") && it.body.contains("id=5") })
        }
    }

    /**
     * Depth-first walk of the view tree that keeps only RecyclerViews with the sub-list id, so
     * other lists on screen are skipped and an empty result means it is not shown yet.
     */
    private fun lists(view: View): List<RecyclerView> = when {
        view is RecyclerView && view.id == R.id.team_rcv_entry_effect_sub_list -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
