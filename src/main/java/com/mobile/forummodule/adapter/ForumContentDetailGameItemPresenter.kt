/*
 * convert fills the forum's icon, name and buttons from a ForumInfoEntity and hands each tap to
 * the host's OnForumItemCallback. The presenter keeps no state besides that callback. The follow
 * label and selection change only after the host updates isFellow and the row is bound again. With
 * no callback set, the taps do nothing.
 */
package com.mobile.forummodule.adapter

import android.widget.ImageView
import android.widget.TextView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.forummodule.R
import com.mobile.forummodule.entity.ForumInfoEntity

/**
 * The forum a post is in, under the post: its icon and name open the forum, the follow button
 * follows or unfollows it, and the game button (when the forum has a game) opens the game.
 */
class ForumContentDetailGameItemPresenter : ItemViewDelegate<ForumInfoEntity>() {

    interface OnForumItemCallback {
        fun gotoGameDetail()
        fun followForum(item: ForumInfoEntity, follow: Boolean)
        fun gotoForumDetail(id: String)
    }

    private var callback: OnForumItemCallback? = null

    fun setOnForumItemCallback(callback: OnForumItemCallback) {
        this.callback = callback
    }

    override fun getItemViewType(): Int = R.layout.forum_item_forum_content_detail_game_item

    override fun convert(holder: ViewHolder, item: ForumInfoEntity) {
        holder.getView<ImageView>(R.id.forum_detail_game_item_icon).loadImage(item.pic)
        holder.setText(R.id.forum_detail_game_item_name, item.title)
        holder.getView<TextView>(R.id.forum_detail_game_item_follow).apply {
            setText(if (item.isFellow) R.string.forum_detail_followed else R.string.forum_detail_follow)
            isSelected = item.isFellow
            // Passes the state being asked for, the inverse of the current one; with isFellow
            // true, the call is followForum(item, false).
            setDebouncedClick { callback?.followForum(item, !item.isFellow) }
        }
        holder.getView<TextView>(R.id.forum_detail_game_item_detail).apply {
            // The label depends on isApp; the button itself shows only when gid is neither null
            // nor empty.
            setText(if (item.isApp) R.string.forum_detail_app_detail else R.string.forum_detail_game_detail)
            setVisibleReturn(!item.gid.isNullOrEmpty())
            setDebouncedClick { callback?.gotoGameDetail() }
        }
        // A tap on the whole row, not only the icon or name, opens the forum by its fid.
        holder.getView<android.view.View>(R.id.forum_detail_game_item).setDebouncedClick {
            callback?.gotoForumDetail(item.fid)
        }
    }
}
