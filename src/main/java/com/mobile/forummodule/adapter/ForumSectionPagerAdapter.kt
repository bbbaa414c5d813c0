/*
 * setTagList builds a ForumSectionPostsListFragment for every tag at once and stores it by index.
 * getFragments then exposes all pages before any is shown. getItem returns the stored page, or
 * builds and stores one if the position is absent.
 */
package com.mobile.forummodule.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mobile.forummodule.entity.ForumDetailEntity
import com.mobile.forummodule.entity.ForumTagEntity
import com.mobile.forummodule.ui.ForumSectionPostsListFragment

/**
 * A forum section's pages: one post list per tag, titled by the tag. The pages built so far are
 * kept by position.
 */
class ForumSectionPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var detailInfo: ForumDetailEntity? = null
    private val tags = mutableListOf<ForumTagEntity>()
    /**
     * Filled eagerly by setTagList and returned as is by getFragments, so callers see the live
     * array.
     */
    private val fragments = SparseArray<ForumSectionPostsListFragment>()

    fun setDetailInfo(info: ForumDetailEntity?) {
        detailInfo = info
    }

    /**
     * setDetailInfo must come before this call; the fragments are created here with the info held
     * at this moment.
     */
    fun setTagList(list: List<ForumTagEntity>) {
        tags.clear()
        tags.addAll(list)
        fragments.clear()
        for (i in tags.indices) {
            fragments.put(i, ForumSectionPostsListFragment.newInstance(detailInfo, tags[i]))
        }
        // PagerAdapter's default getItemPosition (POSITION_UNCHANGED) applies, so pages the pager
        // already holds are kept on this notify.
        notifyDataSetChanged()
    }

    fun getFragments(): SparseArray<ForumSectionPostsListFragment> = fragments

    override fun getCount(): Int = tags.size

    override fun getItem(position: Int): Fragment =
        fragments.get(position) ?: ForumSectionPostsListFragment.newInstance(detailInfo, tags[position])
            .also { fragments.put(position, it) }

    override fun getPageTitle(position: Int): CharSequence = tags.getOrNull(position)?.title ?: ""
}
