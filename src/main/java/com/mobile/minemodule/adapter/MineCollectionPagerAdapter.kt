/*
 * Supplies three fixed collection pages to a view pager, keyed by index 0 to 2. The pages are
 * created up front in a shared map. getItem reuses the cached instance for its index and writes it
 * back, and fragmentAt reads the same map, so callers reach the page the pager actually shows.
 * Each page's data value is its own index, so page identity follows position.
 */
package com.mobile.minemodule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.commonmodule.adapter.FixedPagerAdapter
import com.mobile.minemodule.ui.MineFindCollectionFragment
import com.mobile.minemodule.ui.MineThematicCollectionFragment

/**
 * 我的-收藏Tab索引
 */
class MineCollectionPagerAdapter(fm: FragmentManager) :
    FixedPagerAdapter<Int>(fm) {

    /**
     * Page 0 comes from the forum service and is cast to BaseFragment, so that service must return
     * one.
     */
    val fragments: HashMap<Int, BaseFragment> = hashMapOf(
        0 to ServiceRegistry.mForumService.getCollectionFragment() as BaseFragment,
        1 to MineThematicCollectionFragment(),
        2 to MineFindCollectionFragment()
    )

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment {
        val fragment = when (position) {
            1 -> fragments[1] ?: MineThematicCollectionFragment()
            2 -> fragments[2] ?: MineFindCollectionFragment()
            else -> fragments[0] ?: ServiceRegistry.mForumService.getCollectionFragment()
        }
        //这里重新记录fragment
        fragments[position] = fragment as BaseFragment
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? =
        when (position) {
            0 -> {
                "帖子"
            }
            1 -> {
                "专题"
            }
            2 -> {
                "文章"
            }
            else -> {
                ""
            }
        }

    override fun getDataPosition(t: Int?): Int = t ?: -1

    override fun dataEquals(oldD: Int?, newD: Int?): Boolean = oldD == newD

    override fun getItemData(position: Int): Int = position

    fun fragmentAt(position: Int): BaseFragment? {
        return fragments[position]
    }
}
