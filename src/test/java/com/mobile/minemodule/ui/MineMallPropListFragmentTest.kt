/*
 * Starts MineMallActivity, takes its first page, and waits until the served types have been
 * flattened into five adapter rows. The rows mix MineMallPropsTitleEntity and MineMallPropsEntity,
 * so the test maps each row to a label before comparing. It then waits for the RecyclerView to
 * bind the first two prop rows and compares their countdown views.
 */
package com.mobile.minemodule.ui

import android.view.View
import backend.BackendStandIn
import backend.StandInAppRule
import backend.startScreen
import backend.waitUntil
import com.mobile.minemodule.entity.MineMallPropsEntity
import com.mobile.minemodule.entity.MineMallPropsTitleEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mall's props page (the first page of /mine/mall) lists each served prop type under its
 * title row; a type without props gets no title. A prop on sale until a time shows its countdown.
 */
@RunWith(RobolectricTestRunner::class)
class MineMallPropListFragmentTest {

    @get:Rule
    val app = StandInAppRule()

    @Test
    fun listsThePropsUnderTheirTypeTitles() {
        BackendStandIn.start(8765).use { backend ->
            backend.answer(
                "/?m=goods&ac=getListByType",
                """{"type_list":[{"title":"Cards","type":"1","list":[{"id":"p1","end_time":"86400000"},{"id":"p2"}]},""" +
                    """{"title":"Empty","type":"2","list":[]},{"title":"Boxes","type":"3","list":[{"id":"p3"}]}]}"""
            )
            val activity = startScreen(MineMallActivity::class.java).get()
            val props = activity.fragmentList[0] as MineMallPropListFragment
            // The count is five: the Cards title and its two props, nothing for Empty, then the
            // Boxes title and its one prop.
            waitUntil { props.isAdded && props.mAdapter.data.size == 5 }

            val rows = props.mAdapter.data.map {
                // Any other row type becomes its toString, so an unexpected row shows up in the
                // failure message.
                when (it) {
                    is MineMallPropsTitleEntity -> "title:" + it.topText
                    is MineMallPropsEntity -> it.id
                    else -> it.toString()
                }
            }
            assertEquals(listOf("title:Cards", "p1", "p2", "title:Boxes", "p3"), rows)

            val list = props.mAdapter.recyclerView
            val countdown = { position: Int -> list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(com.mobile.commonmodule.R.id.common_iv_mall_prop_time) }
            // Positions 1 and 2 hold p1 and p2 under the Cards title, and their holders exist only
            // after layout.
            waitUntil { countdown(1) != null && countdown(2) != null }
            assertEquals(View.VISIBLE, countdown(1)!!.visibility)
            // p2 has no end_time and its countdown is GONE, while p1's end_time of 86400000 makes
            // its countdown VISIBLE.
            assertEquals(View.GONE, countdown(2)!!.visibility)
        }
    }
}
