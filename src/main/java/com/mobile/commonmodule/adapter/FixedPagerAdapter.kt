package com.mobile.commonmodule.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * A fragment pager adapter whose pages follow their data on notifyDataSetChanged: a page whose
 * data moved goes to its new position, and a page whose data is gone or changed is rebuilt.
 */
abstract class FixedPagerAdapter<T>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** The data each page shown was built from. */
    private val pageData = HashMap<Any, T?>()

    abstract fun getItemData(position: Int): T?

    abstract fun getDataPosition(t: T?): Int

    abstract fun dataEquals(oldD: T?, newD: T?): Boolean

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = super.instantiateItem(container, position)
        pageData[page] = getItemData(position)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        pageData.remove(`object`)
        super.destroyItem(container, position, `object`)
    }

    override fun getItemPosition(`object`: Any): Int {
        if (!pageData.containsKey(`object`)) {
            return PagerAdapter.POSITION_NONE
        }
        val data = pageData[`object`]
        val position = getDataPosition(data)
        return if (position >= 0 && dataEquals(data, getItemData(position))) position else PagerAdapter.POSITION_NONE
    }
}
