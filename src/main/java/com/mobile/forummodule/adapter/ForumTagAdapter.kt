/*
 * Shows each tag's title and marks the one with isCheck as selected.
 */
package com.mobile.forummodule.adapter

import android.widget.TextView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumTagEntity

/**
 * A forum section's sub tags; the checked one shows selected.
 */
class ForumTagAdapter : BaseAdapter<ForumTagEntity>(R.layout.forum_item_tag) {

    /**
     * Selection is driven only by isCheck; the adapter does not track taps itself.
     */
    override fun convert(helper: ViewHolder, item: ForumTagEntity) {
        helper.getView<TextView>(R.id.forum_tv_tag_title).apply {
            text = item.title
            isSelected = item.isCheck
        }
    }
}
