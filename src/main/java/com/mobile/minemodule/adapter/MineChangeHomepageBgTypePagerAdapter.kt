/*
 * Supplies one MineChangeHomepageBgSubFragment per pair, using first as the page title and second
 * as the fragment's argument. Created fragments are cached by position. setData clears that cache
 * together with the items before notifying, so pages for a new list are built fresh.
 */
package com.mobile.minemodule.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.basemodule.base.BaseFragment
import com.mobile.commonmodule.adapter.FixedPagerAdapter
import com.mobile.minemodule.ui.MineChangeHomepageBgSubFragment

class MineChangeHomepageBgTypePagerAdapter(fm: FragmentManager) : FixedPagerAdapter<Pair<String, String>>(fm) {

    var items = mutableListOf<Pair<String, String>>()
    var fragments = SparseArray<BaseFragment>()

    override fun dataEquals(oldD: Pair<String, String>?, newD: Pair<String, String>?): Boolean = oldD == newD

    /**
     * Returns -1 when the pair is not in items. Lookup compares both strings through Pair
     * equality.
     */
    override fun getDataPosition(t: Pair<String, String>?): Int = items.indexOf(t)

    fun setData(list: List<Pair<String, String>>) {
        fragments.clear()
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        // Fragments are created on first request and stored, so later calls for the same position
        // return the same instance until setData clears the cache.
        return fragments[position] ?: MineChangeHomepageBgSubFragment.newInstance(items[position].second).apply {
            fragments.put(position, this)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].first
    }

    override fun getItemData(position: Int): Pair<String, String>? {
        // Positions at or past the end return null instead of throwing.
        return if (position < items.size) items[position] else null
    }
}
