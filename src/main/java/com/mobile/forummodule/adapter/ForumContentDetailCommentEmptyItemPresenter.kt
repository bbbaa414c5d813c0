package com.mobile.forummodule.adapter

import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.EmptyView
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumContentDetailEntity
import com.mobile.forummodule.entity.ForumEmptyCommentEntity

/**
 * The row a post's detail shows when it has no comments: the tip (an answer's for a question
 * post), as tall as the host gives.
 */
class ForumContentDetailCommentEmptyItemPresenter : ItemViewDelegate<ForumEmptyCommentEntity>() {

    private var info: ForumContentDetailEntity? = null
    private var height = 0

    fun bindInfo(info: ForumContentDetailEntity) {
        this.info = info
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    override fun getItemViewType(): Int = R.layout.forum_item_forum_content_detail_item_empty_comment

    override fun convert(holder: ViewHolder, item: ForumEmptyCommentEntity) {
        if (height > 0) holder.itemView.layoutParams?.height = height
        holder.getView<EmptyView>(R.id.forum_item_comment_empty).apply {
            // Type 3: a question.
            setEmptyText(
                holder.itemView.context.getString(
                    if (info?.content?.type == 3) R.string.forum_empty_answer_tip else R.string.forum_empty_comment_tip
                )
            )
            setSubTextVisibility(false)
        }
    }
}
