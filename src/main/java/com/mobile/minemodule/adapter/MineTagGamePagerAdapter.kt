/*
 * A FragmentStatePagerAdapter with one MineTagGameSubFragment per game type. Each page is built
 * from its type and the shared tagId, and only the current page is resumed.
 */
package com.mobile.minemodule.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.mobile.minemodule.entity.TagGameTypeItemEntity
import com.mobile.minemodule.ui.MineTagGameSubFragment

/**
 * One page per game type of a tag; updateData replaces the types and the tag they belong to.
 */
class MineTagGamePagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = mutableListOf<TagGameTypeItemEntity>()
    private var tagId = ""

    fun updateData(list: List<TagGameTypeItemEntity>, tagId: String) {
        items.clear()
        items.addAll(list)
        this.tagId = tagId
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * Returning POSITION_NONE for every object makes the pager discard and recreate all pages
     * after notifyDataSetChanged. This is how a new tagId reaches pages that are already shown.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    /**
     * A null type is passed as an empty string.
     */
    override fun getItem(position: Int): Fragment =
        MineTagGameSubFragment.newInstance(items[position].type ?: "", tagId)

    override fun getPageTitle(position: Int): CharSequence? = items[position].title
}
