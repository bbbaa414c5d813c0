package com.mobile.gamemodule.ui

import androidx.fragment.app.FragmentActivity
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

/**
 * The games tab shows the categories GameApiService gets from the server as tabs, and the first
 * tab lists the modules of its category.
 */
@RunWith(RobolectricTestRunner::class)
class GameIndexFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheServedCategoriesAndTheFirstCategorysGames() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?r=api&m=game&ac=getConfig&v=2.0.0",
                """{"list":[{"id":"1","title":"Recommended"},{"id":"2","title":"Online"}],"searchTerm":["Star Racer"]}"""
            )
            backend.answer(
                "/?r=api&m=game&ac=index&v=2.0.0",
                """{"list":[{"type":1,"id":"m1","title":"Hot games","more":1,"jump_type":3,"jump_url":"t9",""" +
                    """"list":[{"id":"g1","title":"Star Racer","action_type":1,"action_value":"101"}]}]}"""
            )
            val activity = startScreen(FragmentActivity::class.java).get()
            val fragment = GameIndexFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val binding = fragment.binding!!
            waitUntil { binding.gameCstIndexTab.tabCount == 2 }

            assertEquals(2, binding.gameCstIndexTab.tabCount)
            assertEquals("Recommended", binding.gameCstIndexTab.getTitleView(0).text.toString())
            assertEquals("Online", binding.gameCstIndexTab.getTitleView(1).text.toString())

            val page = fragment.mAdapter.getItem(0) as GameTypeFragment
            waitUntil { page.mAdapter.data.isNotEmpty() }
            assertTrue(page.mAdapter.data.isNotEmpty())
            assertTrue(backend.requests().any { it.query.contains("ac=index") && it.body.contains("is_first=1") })
        }
    }
}
