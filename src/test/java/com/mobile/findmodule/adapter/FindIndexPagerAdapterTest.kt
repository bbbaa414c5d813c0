/*
 * Checks that FindIndexPagerAdapter gives each page an id tied to the fragment and not to its
 * position, so the pager can drop or move the partners page.
 */
package com.mobile.findmodule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindIndexPagerAdapterTest {

    @Test
    fun partnerTabKeepsItsIdAndIsDroppedWhenRemoved() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val find = Fragment()
        val partners = Fragment()
        val pages = arrayListOf(find, partners)
        val adapter = FindIndexPagerAdapter(activity.supportFragmentManager, pages)

        // The ids follow the order the pages were added: find gets 0, partners gets 1.
        assertEquals(0L, adapter.getItemId(0))
        assertEquals(1L, adapter.getItemId(1))

        pages.remove(partners)
        // Once the page is removed from the shared list, the adapter reports partners as gone and
        // find at position 0.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(partners))
        assertEquals(0, adapter.getItemPosition(find))

        // After partners moves to the front, it keeps id 1 and find keeps id 0.
        pages.add(0, partners)
        assertEquals(1L, adapter.getItemId(0))
        assertEquals(0L, adapter.getItemId(1))
    }
}
