/*
 * Binds one game-share chat message into its row. It shows either the friend's avatar or the
 * user's avatar, depending on who sent the message, and shows an optional timestamp. It then fills
 * a rounded card with the shared game's image, icon, name and title. The two user infos given to
 * the constructor only supply avatars, while each convert call reads everything else from the
 * item's msg. The card is pinned to the left or right edge through its ConstraintLayout params;
 * tapping the card opens the game, and tapping the friend's avatar opens a homepage.
 */
package com.mobile.socialmodule.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.handleSingleClick
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.RealRadiusFrameLayout
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialGameMsg
import com.mobile.socialmodule.widget.SocialChatTimeTextView

class SocialGameMessagePresenter(
    private val friendInfo: LoginUserInfoEntity?,
    private val myInfo: LoginUserInfoEntity?,
) : ItemViewDelegate<SocialGameMsg>() {

    override fun getItemViewType() = R.layout.social_item_chat_game_message

    override fun convert(viewHolder: ViewHolder?, item: SocialGameMsg?) {
        val itemView = viewHolder?.itemView
        if (
            itemView == null
            || item == null
        ) return
        val msg = item.msg ?: return
        // isSender decides which avatar is visible and which side the card is anchored to below.
        val isSender = msg.isSentByMe()

        itemView.findViewById<CommonAvatarView>(R.id.social_chat_receive_avatar).apply {
            setVisibleReturn(!isSender)
            loadIcon(friendInfo?.avatar)
            loadIconBox(friendInfo?.avatar_box)

            handleSingleClick {
                // The listener is attached even while the avatar is hidden, and the homepage
                // opened comes from msg.uid, not from friendInfo.
                Navigator.getInstance().mineNavigator.openHomepage(msg.uid ?: "")
            }
        }

        itemView.findViewById<CommonAvatarView>(R.id.social_chat_send_avatar).apply {
            setVisibleReturn(isSender)
            loadIcon(myInfo?.avatar)
            loadIconBox(myInfo?.avatar_box)
        }

        // time
        itemView.findViewById<SocialChatTimeTextView>(R.id.social_chat_tv_time).apply {
            // Only an exact 0 hides the time view.
            val show = msg.showTime != 0L
            setVisibleReturn(show)
            if (show) {
                msg.showTime?.takeIf { it > 0 }?.let {
                    // showTime holds seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms before
                    // formatting.
                    text = StringFormatUtils.formatDateTime(it * 1000, true)
                }
            }
        }
        // game
        val gameInfo = msg.shareGameInfo
        // send error
        itemView.findViewById<View>(R.id.social_iv_send_error).also {
            // Game shares never show the send-failure icon, so it is hidden on every bind.
            it.setVisibleReturn(false)
        }
        val chatItemInviteContainer = itemView.findViewById<RealRadiusFrameLayout>(R.id.social_chat_item_invite)
        chatItemInviteContainer.apply {
            setVisibleReturn(true)
            radius = dpIntToPxFloat(10)
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // -1 and 0 are ConstraintLayout's UNSET and PARENT_ID, so a sent card is anchored
                // to the parent's end and a received card to its start.
                startToStart = if (isSender) -1 else 0
                endToEnd = if (isSender) 0 else -1
            }
        }
        val gameImgBg = itemView.findViewById<ImageView>(R.id.social_chat_iv_game_img)
        gameImgBg.loadImage(gameInfo?.img, ImageView.ScaleType.CENTER_INSIDE)
        val gameIcon = itemView.findViewById<ImageView>(R.id.social_chat_game_icon)
        gameIcon.loadImage(gameInfo?.gameIcon, ImageView.ScaleType.CENTER_INSIDE)
        // This is the same view id as chatItemInviteContainer, so the whole card is the tap
        // target.
        val gameIconBg = itemView.findViewById<View>(R.id.social_chat_item_invite)

        gameIconBg.handleSingleClick {
            if (gameInfo != null) {
                // When there is no game or no gameId, the tap does nothing.
                gameInfo.gameId?.let {
                    Navigator.getInstance().gameNavigator.openGame(it)
                }
            }
        }
        // Null game fields set the text to null, which clears whatever the view showed before.
        itemView.findViewById<TextView>(R.id.social_chat_tv_game_name).text = gameInfo?.gameName
        itemView.findViewById<TextView>(R.id.social_chat_tv_game_describe).text = gameInfo?.title
    }
}
