package com.mobile.forummodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumSortTypeEntity

/**
 * The sort orders of a post or comment list's menu; the checked one shows selected.
 */
class ForumDetailSortAdapter : BaseAdapter<ForumSortTypeEntity>(R.layout.forum_item_detail_list_sort) {

    override fun convert(helper: ViewHolder, item: ForumSortTypeEntity) {
        helper.getView<TextView>(R.id.forum_tv_sort_title).apply {
            text = item.title
            isSelected = item.isCheck
        }
    }
}
