/*
 * Supplies a ViewPager with one TeamSelectGameTypeFragment for each item of type 1, and
 * updateItems rebuilds both the item list and the pages. Items of other types stay in items but
 * get no page, so page positions index fragments. Titles are found by filtering items to type 1
 * again.
 */
package com.mobile.teammodule.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mobile.teammodule.entity.TeamSelectGameTypeItem
import com.mobile.teammodule.ui.TeamSelectGameTypeFragment

class TeamSelectGameTypePagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    private val fragments = mutableListOf<Fragment>()
    private var items: MutableList<TeamSelectGameTypeItem> = mutableListOf()

    fun updateItems(list: List<TeamSelectGameTypeItem>) {
        // Clearing both lists first makes a repeated call replace the pages rather than append to
        // them.
        fragments.clear()
        items.clear()
        this.items.addAll(list)
        items.forEach {
            val f = when (it.type) {
                1 -> Fragment.instantiate(
                    context,
                    TeamSelectGameTypeFragment::class.java.name,
                    TeamSelectGameTypeFragment.newInstance(it.id)
                )
                else -> null
            }
            f?.run {
                fragments.add(f)
            }
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Filtering keeps titles in line with fragments, since only type-1 items get a page. For
        // example, items of types 1, 2, 1 give page 1 the third item's title.
        return items.filter { it.type == 1 }[position].title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val obj = super.instantiateItem(container, position)
        return obj
    }

    // Current pages are kept alive; only pages dropped by updateItems are removed here.
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is Fragment && obj !in fragments) {
            obj.fragmentManager?.beginTransaction()?.remove(obj)?.commitNowAllowingStateLoss()
        }
    }

    /**
     * Returning POSITION_NONE makes the pager drop and request every page again on
     * notifyDataSetChanged, so a list swapped in by updateItems shows its new pages.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
