package com.mobile.forummodule.adapter

import android.view.View
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.AdopterForumCommentInfoEntity
import com.mobile.forummodule.entity.ForumContentDetailEntity
import com.mobile.forummodule.widget.ForumCommentView

/**
 * A comment of a post's detail in its ForumCommentView; the adopted answer shown above the others
 * (showtop) gets its header. The post (bindInfo) tells the adopt state and whether the reader
 * wrote it.
 */
class ForumCommentItemPresenter : ItemViewDelegate<AdopterForumCommentInfoEntity>() {

    private var callback: ForumCommentView.ForumCommentCallback? = null
    private var info: ForumContentDetailEntity? = null

    fun init(callback: ForumCommentView.ForumCommentCallback) {
        this.callback = callback
    }

    fun bindInfo(info: ForumContentDetailEntity) {
        this.info = info
    }

    override fun getItemViewType(): Int = R.layout.forum_item_forum_content_detail_item_comment

    override fun convert(holder: ViewHolder, item: AdopterForumCommentInfoEntity) {
        holder.getView<View>(R.id.forum_item_adopted_answer).setVisibleReturn(item.showtop)
        val post = info?.content
        holder.getView<ForumCommentView>(R.id.forum_item_comment_root).apply {
            callback = this@ForumCommentItemPresenter.callback
            setData(item.entity, post?.type ?: 0, post?.adoptId ?: "", post?.user?.uid == ZennoRioUtils.getUid())
        }
    }
}
