package com.mobile.forummodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.forummodule.R

/** The emoji panel of the comment editor: one emoji a cell, inserted into the text when tapped. */
class ForumCommentEmojiAdapter : BaseAdapter<String>(R.layout.forum_item_comment_emoji) {

    override fun convert(helper: ViewHolder, item: String) {
        helper.setText(R.id.forum_tv_comment_emoji, item)
    }
}
