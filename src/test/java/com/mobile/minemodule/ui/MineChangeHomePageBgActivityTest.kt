/*
 * Starts MineChangeHomePageBgActivity against BackendStandIn answers for the user info and the
 * background list. It reads the first page of its pager adapter as a
 * MineChangeHomepageBgSubFragment. The first test checks the nickname, the three pages, the two
 * background names and which one is marked selected, and that the list request carried type 2 and
 * score 0. The second checks that the check border starts on the user's background and moves to a
 * tapped one.
 */
package com.mobile.minemodule.ui

import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * /mine/change_home_bg shows the user over three background pages; the first (system, type 2)
 * lists the backgrounds served for its type and marks the one the user has.
 */
@RunWith(RobolectricTestRunner::class)
class MineChangeHomePageBgActivityTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun showsTheUserAndTheSystemBackgrounds() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=getUserInfoV1", """{"uid":"5","nickname":"Mira"}""")
            // background_img names b2 as the user's background, so of Sea (b1) and Hill (b2) only
            // the second is marked, giving isSelect [false, true].
            backend.answer(
                "/?m=backgroundImg&ac=backgroundList",
                """{"background_img":{"id":"b2","type":"2"},"list":[{"id":"b1","title":"Sea"},{"id":"b2","title":"Hill"}]}"""
            )
            val activity = startScreen(MineChangeHomePageBgActivity::class.java).get()
            val binding = activity.binding!!
            waitUntil { binding.mineTvChangeHomepageBgName.text.toString().contains("Mira") }

            assertEquals(3, activity.vpAdapter!!.count)
            val system = activity.vpAdapter!!.fragments[0] as MineChangeHomepageBgSubFragment
            waitUntil { system.mAdapter.data.size == 2 }
            assertEquals(listOf("Sea", "Hill"), system.mAdapter.data.map { it.name })
            assertEquals(listOf(false, true), system.mAdapter.data.map { it.isSelect })
            assertTrue(backend.requests().any { it.query.contains("ac=backgroundList") && it.body.contains("type=2") && it.body.contains("score=0") })
        }
    }

    @Test
    fun aTappedBackgroundTakesTheCheckBorder() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer("/?m=user&ac=getUserInfoV1", """{"uid":"5","nickname":"Mira"}""")
            backend.answer(
                "/?m=backgroundImg&ac=backgroundList",
                """{"background_img":{"id":"b2","type":"2"},"list":[{"id":"b1","title":"Sea"},{"id":"b2","title":"Hill"}]}"""
            )
            val activity = startScreen(MineChangeHomePageBgActivity::class.java).get()
            val system = activity.vpAdapter!!.fragments[0] as MineChangeHomepageBgSubFragment
            // getViewByPosition yields null for a row not yet bound, so border returns a nullable
            // visibility and the waits simply compare it with the wanted value.
            val border = { i: Int -> system.mAdapter.getViewByPosition(i, R.id.mine_tv_change_homepage_bg_sub_icon_border)?.visibility }
            waitUntil { border(1) == View.VISIBLE }

            // The user taps Sea.
            system.mAdapter.recyclerView.findViewHolderForLayoutPosition(system.mAdapter.headerLayoutCount)!!.itemView.performClick()
            // Data rows come after headerLayoutCount header rows, so the tap above hit data
            // position 0. The border must then move to Sea and leave Hill INVISIBLE, not GONE.
            waitUntil { border(0) == View.VISIBLE && border(1) == View.INVISIBLE }
            assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(border(0), border(1)))
        }
    }
}
