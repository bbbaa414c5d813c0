/*
 * Pages the category tabs. setItems replaces both the entries and a matching list of new
 * GameTypeFragment instances, one per entry, then notifies the pager. Both lists must stay the
 * same length, because getCount reads fragments and getPageTitle reads items. getItemId and
 * getItemPosition make the pager drop the old fragments after each setItems call.
 */
package com.mobile.gamemodule.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.mobile.gamemodule.entity.GameTypeIndexItem
import com.mobile.gamemodule.ui.GameTypeFragment

/**
 * 首页的分类 tab：每个分类一个 [GameTypeFragment]，第一个是首屏
 */
class GameTypePagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = ArrayList<GameTypeIndexItem>()
    private val fragments = ArrayList<Fragment>()

    /**
     * Each call builds fresh fragments even for unchanged entries, so any page state from before
     * is lost.
     */
    fun setItems(list: List<GameTypeIndexItem>) {
        items.clear()
        items.addAll(list)
        fragments.clear()
        list.forEachIndexed { index, item ->
            fragments.add(GameTypeFragment().apply {
                // Only index 0 gets "1" as the third argument, so exactly one fragment per call is
                // built as the first screen.
                arguments = GameTypeFragment.buildBundle(item.searchText, item.id, if (index == 0) "1" else "0", item.title)
            })
        }
        notifyDataSetChanged()
    }

    fun getItems(): List<GameTypeIndexItem> = items

    /**
     * A null title becomes an empty string, so the tab list always has one label per entry.
     */
    fun getTabs(): List<String> = items.map { it.title ?: "" }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? = items.getOrNull(position)?.title

    // 分类更新后换成新的页面
    override fun getItemId(position: Int) = System.identityHashCode(fragments[position]).toLong()

    /**
     * After setItems, an old fragment is no longer in the list, so it reports POSITION_NONE and
     * the pager removes it. A fragment that is still present reports its current index.
     */
    override fun getItemPosition(`object`: Any): Int = fragments.indexOf(`object`).takeIf { it >= 0 } ?: PagerAdapter.POSITION_NONE
}
