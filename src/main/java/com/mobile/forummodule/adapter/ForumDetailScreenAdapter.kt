package com.mobile.forummodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumGameTagEntity

/**
 * The game tags of a forum's post list filter menu; the checked one shows selected.
 */
class ForumDetailScreenAdapter : BaseAdapter<ForumGameTagEntity>(R.layout.forum_item_detail_list_sort) {

    override fun convert(helper: ViewHolder, item: ForumGameTagEntity) {
        helper.getView<TextView>(R.id.forum_tv_sort_title).apply {
            text = item.title
            isSelected = item.isCheck
        }
    }
}
