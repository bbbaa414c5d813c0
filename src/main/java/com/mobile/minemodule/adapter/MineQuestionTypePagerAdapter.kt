/*
 * Supplies one MineQuestionFragment page per question category. Each page is created through
 * newInstance with that category's entity.
 */
package com.mobile.minemodule.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mobile.commonmodule.adapter.FixedPagerAdapter
import com.mobile.commonmodule.entity.MineQuestionTabEntity
import com.mobile.minemodule.ui.MineQuestionFragment

/**
 * 常见问题：每个分类一页
 */
class MineQuestionTypePagerAdapter(fm: FragmentManager) : FixedPagerAdapter<MineQuestionTabEntity>(fm) {

    var items = mutableListOf<MineQuestionTabEntity>()

    /**
     * Clears and refills the same list object instead of replacing it, so a caller holding items
     * sees the change. An empty list yields no pages.
     */
    fun setData(list: List<MineQuestionTabEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    /**
     * Nothing is cached here. Each call builds a new fragment from the current item.
     */
    override fun getItem(position: Int): Fragment = MineQuestionFragment.newInstance(items[position])

    override fun getPageTitle(position: Int): CharSequence? = items[position].title

    override fun getItemData(position: Int): MineQuestionTabEntity? = items.getOrNull(position)

    override fun getDataPosition(t: MineQuestionTabEntity?): Int = items.indexOf(t)

    override fun dataEquals(oldD: MineQuestionTabEntity?, newD: MineQuestionTabEntity?): Boolean = oldD == newD
}
