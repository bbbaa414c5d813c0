/*
 * Pager adapter that builds one rank sub-fragment per rank type and caches it by position, so
 * repeated getItem calls reuse it. replaceItems swaps the whole list, drops the cache and then
 * notifies the pager. getItemData, getDataPosition and dataEquals let the FixedPagerAdapter base
 * match data to positions by equality.
 */
package com.mobile.minemodule.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.commonmodule.adapter.FixedPagerAdapter
import com.mobile.minemodule.entity.MineRankTypeItemEntity
import com.mobile.minemodule.ui.MineRankIndexSubFragment
import com.mobile.minemodule.ui.MineRankSubAppstoreFragment
import com.mobile.minemodule.ui.MineRankSubBookFragment

class MineIndexRankTypePagerAdapter(fm: FragmentManager) : FixedPagerAdapter<MineRankTypeItemEntity>(fm) {

    var items = mutableListOf<MineRankTypeItemEntity>()
    /**
     * Cache of created fragments keyed by page position; only replaceItems clears it.
     */
    var fragments = SparseArray<MineRankIndexSubFragment>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        val item = items[position]
        var rankFragment: MineRankIndexSubFragment? = fragments[position]
        if (null == rankFragment) {
            // Type id "7" gets the app store variant, "8" the book variant, and any other id the
            // plain index sub-fragment. For example, ids ["1","7"] give an index fragment at 0 and
            // an app store fragment at 1.
            rankFragment = when (item.id) {
                "7" -> {
                    MineRankSubAppstoreFragment()
                }
                "8" -> {
                    MineRankSubBookFragment()
                }
                else -> {
                    MineRankIndexSubFragment()
                }
            }
            fragments.put(position, rankFragment)
            // Arguments are set only when the fragment is first created, built from the item at
            // that position.
            val fragmentBundle = MineRankIndexSubFragment.buildBundle(items[position])
            rankFragment.arguments = fragmentBundle
        }

        return rankFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return items[position].title
    }

    override fun getItemData(position: Int): MineRankTypeItemEntity? {
        // A position past the end returns null instead of throwing.
        if (position >= items.size) {
            return null
        }
        return items[position]
    }

    override fun getDataPosition(t: MineRankTypeItemEntity?): Int {
        // Returns -1 when the entity is not in the list, since this is List.indexOf.
        return items.indexOf(t)
    }

    override fun dataEquals(oldD: MineRankTypeItemEntity?, newD: MineRankTypeItemEntity?): Boolean {
        return oldD == newD
    }

    fun replaceItems(items: List<MineRankTypeItemEntity>) {
        // Clearing the cache first makes getItem build fresh fragments for the new list, instead
        // of returning ones tied to the old items at those positions.
        fragments.clear()
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
