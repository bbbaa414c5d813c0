/*
 * Binds one chat row that carries a shared forum post. It picks the side from msg.isSentByMe(),
 * shows only that side's avatar and fills the post card from msg.shareForumPostsInfo. Every view
 * is set on each bind because rows are recycled; a field left unset would keep a previous
 * message's value.
 */
package com.mobile.socialmodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.handleSingleClick
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialForumPostsMsg
import com.mobile.socialmodule.widget.SocialChatTimeTextView

/**
 * Binds a shared forum post chat row; tapping the card opens the post. friendInfo gives the receive-side avatar, myInfo the send-side one.
 */
class SocialForumPostsMessagePresenter(
    private val friendInfo: LoginUserInfoEntity?,
    private val myInfo: LoginUserInfoEntity?,
) : ItemViewDelegate<SocialForumPostsMsg>() {

    override fun getItemViewType() = R.layout.social_item_chat_forum_posts_message

    override fun convert(viewHolder: ViewHolder?, item: SocialForumPostsMsg?) {
        val itemView = viewHolder?.itemView
        // A missing holder or item leaves the recycled row as it was.
        if (itemView == null || item == null) return
        val msg = item.msg
        val isSender = msg.isSentByMe()

        itemView.findViewById<CommonAvatarView>(R.id.social_chat_receive_avatar).apply {
            setVisibleReturn(!isSender)
            loadIcon(friendInfo?.avatar)
            loadIconBox(friendInfo?.avatar_box)
            handleSingleClick {
                // A null uid opens the homepage with an empty string rather than skipping the
                // call.
                Navigator.getInstance().mineNavigator.openHomepage(msg.uid ?: "")
            }
        }
        itemView.findViewById<CommonAvatarView>(R.id.social_chat_send_avatar).apply {
            setVisibleReturn(isSender)
            loadIcon(myInfo?.avatar)
            loadIconBox(myInfo?.avatar_box)
        }
        itemView.findViewById<SocialChatTimeTextView>(R.id.social_chat_tv_time).apply {
            // A showTime of 0 hides the time stamp; any other value, null included, shows it.
            val show = msg.showTime != 0L
            setVisibleReturn(show)
            if (show) {
                msg.showTime?.takeIf { it > 0 }?.let {
                    // showTime is in seconds; multiplying by 1000 gives the milliseconds
                    // formatDateTime takes, e.g. 60 becomes 60000.
                    text = StringFormatUtils.formatDateTime(it * 1000, true)
                }
            }
        }
        // This row type never shows the send-error marker.
        itemView.findViewById<View>(R.id.social_iv_send_error).setVisibleReturn(false)
        val info = msg.shareForumPostsInfo
        itemView.findViewById<View>(R.id.social_chat_item_posts).apply {
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // In ConstraintLayout, -1 is UNSET and 0 is the parent id. A sent card is tied to
                // the parent's end and a received one to its start. Both constraints are rewritten
                // on every bind so a recycled row doesn't keep the other side's anchor.
                startToStart = if (isSender) -1 else 0
                endToEnd = if (isSender) 0 else -1
            }
            handleSingleClick {
                // A post without a tid ignores the tap.
                info?.tid?.let { Navigator.getInstance().forumNavigator.openContentDetail(it) }
            }
        }
        // coverUrl wins; cover is used only when coverUrl is null.
        itemView.findViewById<ImageView>(R.id.social_chat_iv_find_img)?.loadImage(info?.coverUrl ?: info?.cover, ImageView.ScaleType.CENTER_CROP)
        itemView.findViewById<TextView>(R.id.social_chat_tv_posts_title).text = info?.title
        itemView.findViewById<TextView>(R.id.social_chat_tv_posts_describe)?.text = info?.describe
        itemView.findViewById<TextView>(R.id.social_chat_tv_forum_name)?.text = info?.forumTitle
        itemView.findViewById<ImageView>(R.id.social_chat_iv_forum_icon)?.loadImage(info?.pic, ImageView.ScaleType.CENTER_CROP)
    }
}
