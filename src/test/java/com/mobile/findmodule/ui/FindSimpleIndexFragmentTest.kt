/*
 * Hosts FindSimpleIndexFragment in a bare FragmentActivity, serves two find items on port 8765,
 * and checks that the fragment's first page shows both titles in the served order. The answer is
 * registered before the fragment is committed, so it is in place before the page can ask for it.
 */
package com.mobile.findmodule.ui

import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The find tab opens on its find page, which lists what the server serves. */
@RunWith(RobolectricTestRunner::class)
class FindSimpleIndexFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedFindItems() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=game&ac=find", """{"list":[
                {"id":"1","title":"Spring event","subtitle":"Play together","type":2},
                {"id":"2","title":"New games","subtitle":"This week","type":0}]}""")
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = FindSimpleIndexFragment()
            // commitNow runs the transaction at once instead of queueing it, so the fragment is
            // attached before its pages are read on the next line.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            val page = fragment.fragmentList[0] as FindIndexFragment
            // The page loads its data after it is attached, so the test polls both the attach
            // state and the item count before comparing titles.
            waitUntil { page.isAdded && page.mAdapter.data.size == 2 }
            assertEquals(listOf("Spring event", "New games"), page.mAdapter.data.map { it.title })
        }
    }
}
