/*
 * Supplies one MineMallDressSubFragment page per category in items. Fragments are built lazily and
 * cached by position in fragments. updateData swaps the list and drops the cache before notifying,
 * so pages are rebuilt from the new categories.
 */
package com.mobile.minemodule.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.commonmodule.adapter.FixedPagerAdapter
import com.mobile.minemodule.entity.MineMallDressTableEntity
import com.mobile.minemodule.ui.MineMallDressSubFragment

/**
 * 装扮商城：每个分类一页
 */
class MineMallDressTypePagerAdapter(fm: FragmentManager) : FixedPagerAdapter<MineMallDressTableEntity>(fm) {

    var items = mutableListOf<MineMallDressTableEntity>()

    var fragments = SparseArray<Fragment>()

    fun updateData(list: MutableList<MineMallDressTableEntity>) {
        // Without this clear, a fragment cached at a position would keep the old category's
        // arguments after the list changes.
        fragments.clear()
        items = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment {
        // A cache hit returns the same fragment. On a miss, the category's type, its default
        // filter (each null turned into an empty string) and its red-point flag go into the
        // arguments, and the new fragment is cached.
        return fragments[position] ?: MineMallDressSubFragment().apply {
            val item = items[position]
            arguments = MineMallDressSubFragment.buildBundle(item.type ?: "", item.defaultFilterType ?: "", item.showRedPoint)
            fragments.put(position, this)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = items[position].title

    override fun getItemData(position: Int): MineMallDressTableEntity? = items.getOrNull(position)

    override fun getDataPosition(t: MineMallDressTableEntity?): Int = items.indexOf(t)

    override fun dataEquals(oldD: MineMallDressTableEntity?, newD: MineMallDressTableEntity?): Boolean = oldD == newD
}
