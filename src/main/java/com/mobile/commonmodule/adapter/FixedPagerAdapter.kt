package com.mobile.commonmodule.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * A fragment pager adapter whose pages follow their data on notifyDataSetChanged: a page whose
 * data is gone, changed or moved is rebuilt (the state adapter keeps its pages by position, so a
 * page can't move).
 */
abstract class FixedPagerAdapter<T>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The data each page shown was built from. */
    private val pageData = HashMap<Any, T?>()

    /** The position each page shown was built at. */
    private val pagePosition = HashMap<Any, Int>()

    abstract fun getItemData(position: Int): T?

    abstract fun getDataPosition(t: T?): Int

    abstract fun dataEquals(oldD: T?, newD: T?): Boolean

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        pageData[page] = getItemData(position)
        pagePosition[page] = position
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pageData.remove(`object`)
        pagePosition.remove(`object`)
        super.destroyItem(container, position, `object`)
    }

    override fun getItemPosition(`object`: Any): Int {
        if (!pageData.containsKey(`object`)) {
            return PagerAdapter.POSITION_NONE
        }
        val data = pageData[`object`]
        val position = getDataPosition(data)
        return if (position >= 0 && position == pagePosition[`object`] && dataEquals(data, getItemData(position))) position else PagerAdapter.POSITION_NONE
    }
}
