/*
 * convert fills the head row from a ForumPostsEntity. The top padding is asked from the host on
 * every bind, so a host whose player height changes gets the new room on rebind. Optional parts
 * are hidden when their data is null or empty. Their text is reset to an empty string, so a
 * recycled row keeps nothing from an earlier post.
 */
package com.mobile.forummodule.adapter

import android.view.View
import android.widget.TextView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumPostsEntity

/**
 * The head of a post's detail: its title, author, time, views, place and tags. The host gives the
 * room to leave at the top (under a video post's player).
 */
class ForumContentDetailTopInfoItemPresenter : ItemViewDelegate<ForumPostsEntity>() {

    interface ForumTitlePresenterCallback {
        /**
         * Read on every bind; without a callback the padding is 0.
         */
        fun getTopPadding(): Int
    }

    private var callback: ForumTitlePresenterCallback? = null

    fun setTitlePresenterCallback(callback: ForumTitlePresenterCallback) {
        this.callback = callback
    }

    override fun getItemViewType(): Int = R.layout.forum_item_forum_content_detail_top_info

    override fun convert(holder: ViewHolder, item: ForumPostsEntity) {
        // Left, right and bottom padding are set to 0 each time; only the top comes from the host.
        holder.itemView.setPadding(0, callback?.getTopPadding() ?: 0, 0, 0)
        holder.setText(R.id.forum_tv_detail_title, item.getTitleDecode())
        holder.getView<CommonAvatarView>(R.id.forum_iv_detail_avatar).loadIcon(item.user?.avatar)
        holder.setText(R.id.forum_tv_detail_nickname, item.user?.nickname ?: "")
        holder.setText(R.id.forum_tv_detail_time, item.ctime)
        // viewNum is shown as its plain number, with no shortening.
        holder.setText(R.id.forum_tv_detail_view_count, item.viewNum.toString())
        holder.setText(R.id.forum_tv_detail_position, item.ipArea ?: "")
        // The place row is hidden when ipArea is null or empty, though its text is still set to
        // "".
        holder.getView<View>(R.id.forum_content_ip_layout).setVisibleReturn(!item.ipArea.isNullOrEmpty())
        holder.getView<TextView>(R.id.forum_tv_detail_game_tag).apply {
            // Text is set before visibility, so a hidden tag still holds "" rather than an older
            // title.
            text = item.gameTag?.title ?: ""
            setVisibleReturn(item.gameTag != null)
        }
        holder.getView<TextView>(R.id.forum_tv_detail_type_tag).apply {
            text = item.tag?.title ?: ""
            setVisibleReturn(item.tag != null)
        }
        // Official tag visibility comes from isOfficialLike on the post.
        holder.getView<View>(R.id.forum_tv_detail_official_tag).setVisibleReturn(item.isOfficialLike())
        // "0": not yet reviewed.
        holder.getView<View>(R.id.forum_tv_in_review).setVisibleReturn(item.checkStatus == "0")
    }
}
