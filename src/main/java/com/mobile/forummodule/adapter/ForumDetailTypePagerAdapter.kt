/*
 * Builds a ForumDetailPostsListFragment per post type on demand and caches it by position.
 * setTypeList replaces the types, drops the cache and notifies the pager. Because getItemPosition
 * always answers POSITION_NONE, every page is rebuilt. detailInfo is read only when a page is
 * built.
 */
package com.mobile.forummodule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumTypeEntity
import com.mobile.forummodule.ui.ForumDetailPostsListFragment

/**
 * A forum's pages: one post list per post type, titled by the type.
 */
class ForumDetailTypePagerAdapter(fm: FragmentManager, private val forumId: String?) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var detailInfo: ForumDetailEntity? = null
    private val types = mutableListOf<ForumTypeEntity>()
    /**
     * Cache of built pages by position; emptied whenever the type list changes.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    fun setDetailInfo(info: ForumDetailEntity?) {
        // Pages already built keep the info they were created with.
        detailInfo = info
    }

    fun setTypeList(list: List<ForumTypeEntity>) {
        types.clear()
        types.addAll(list)
        fragments.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = types.size

    /**
     * POSITION_NONE makes ViewPager remove and recreate every page on notifyDataSetChanged, so a
     * new type list never shows an old page.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getItem(position: Int): Fragment = fragments.getOrPut(position) {
        ForumDetailPostsListFragment.newInstance(forumId, detailInfo, types[position])
    }

    override fun getPageTitle(position: Int): CharSequence = types.getOrNull(position)?.title ?: ""
}
