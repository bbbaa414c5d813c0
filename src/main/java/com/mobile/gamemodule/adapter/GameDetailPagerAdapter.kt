package com.mobile.gamemodule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * The game detail's tabs: one page per fragment, titled by the title at the same index. A page
 * keeps its fragment while the fragment stays in the list, so a tab taken out does not rebuild
 * the others.
 */
class GameDetailPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    fun setData(titles: List<String>, fragments: List<Fragment>) {
        this.titles.clear()
        this.titles.addAll(titles)
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = System.identityHashCode(fragments[position]).toLong()

    override fun getItemPosition(`object`: Any): Int =
        fragments.indexOf(`object`).takeIf { it >= 0 } ?: PagerAdapter.POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = titles.getOrElse(position) { "" }
}
