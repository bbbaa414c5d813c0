/*
 * Serves a fixed list of discovery fragments to a ViewPager. Each fragment gets a stable item id
 * the first time its position is queried. Fragments missing from the list report POSITION_NONE, so
 * the pager can drop their pages when the list changes.
 */
package com.mobile.findmodule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * describe : 发现首页二级界面Fragment列表
 */
class FindIndexPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // 为每个 Fragment 分配固定的 itemId，列表变化后才能正确刷新
    private val fragmentIds = HashMap<Fragment, Long>()
    private var nextItemId: Long = 0

    override fun getItemId(position: Int): Long {
        val fragment: Fragment = fragments[position]
        var itemId: Long? = fragmentIds[fragment]
        if (itemId == null) {
            // Ids are handed out in the order fragments are first queried: the first gets 0, the
            // next 1, and so on. A fragment that leaves the list keeps its entry in the map.
            itemId = nextItemId++
            fragmentIds[fragment] = itemId
        }
        return itemId
    }

    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        // indexOf returns -1 for a fragment that is no longer present, and that case maps to
        // POSITION_NONE.
        return index.takeIf { it != -1 } ?: PagerAdapter.POSITION_NONE
    }
}
