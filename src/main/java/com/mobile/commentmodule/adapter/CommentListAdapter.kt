/*
 * Binds each game comment into a GameCommentView together with needReply, and sends clicks on its
 * like, report, delete and reply children to the adapter's child-click listener.
 */
package com.mobile.commentmodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.commentmodule.R
import com.mobile.commentmodule.widget.GameCommentView
import com.mobile.commonmodule.entity.GameComment

/**
 * 游戏评论列表
 */
class CommentListAdapter(private val needReply: Boolean) :
    BaseAdapter<GameComment.CommentContent>(R.layout.item_game_comment_content) {

    override fun convert(helper: ViewHolder, item: GameComment.CommentContent) {
        helper.getView<GameCommentView>(R.id.view_hello_comment).run {
            loadData(item, needReply)
            // Headers come first, so the data index is adapterPosition minus headerLayoutCount.
            // With 1 header and 5 comments, the last sits at 5, giving index 4 = 5 - 1, so its
            // divider is hidden.
            showLine(helper.adapterPosition - headerLayoutCount != data.size - 1)
        }
        helper.addOnClickListener(
            R.id.tv_comment_like,
            R.id.tv_comment_report,
            R.id.img_comment_delete,
            R.id.tv_comment_reply_more,
            R.id.ll_comment_reply,
            R.id.tv_comment_reply
        )
    }

    fun like(position: Int) {
        // position is a data index. The item changes first; then the row at position plus the
        // header count is updated if it holds a GameCommentView.
        getItem(position)?.setLike()
        (getViewByPosition(position + headerLayoutCount, R.id.view_hello_comment) as? GameCommentView)?.like()
    }
}
