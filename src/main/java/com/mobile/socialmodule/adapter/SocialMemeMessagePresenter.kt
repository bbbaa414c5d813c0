/*
 * Binds one meme chat message. It picks the friend's avatar or the user's avatar by sender and
 * shows an optional timestamp, as the game-message delegate does. It then adds a send-failure icon
 * and the meme image. The constructor's two user infos only supply avatars, and everything else
 * comes from each item's msg. Tapping the failure icon passes the msg back to
 * SocialChatContentManager.sendMessage, and the meme image is aligned left or right through its
 * ConstraintLayout params and loaded from the meme's img url as WebP.
 */
package com.mobile.socialmodule.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.handleSingleClick
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialMemeMsg
import com.mobile.socialmodule.manager.SocialChatContentManager
import com.mobile.socialmodule.widget.SocialChatTimeTextView

class SocialMemeMessagePresenter(
    private val friendInfo: LoginUserInfoEntity?,
    private val myInfo: LoginUserInfoEntity?,
) : ItemViewDelegate<SocialMemeMsg>() {

    override fun getItemViewType() = R.layout.social_item_chat_meme_message

    override fun convert(viewHolder: ViewHolder?, item: SocialMemeMsg?) {
        val itemView = viewHolder?.itemView
        if (
            itemView == null
            || item == null
        ) return
        val msg = item.msg ?: return
        val isSender = msg.isSentByMe()

        itemView.findViewById<CommonAvatarView>(R.id.social_chat_receive_avatar).apply {
            setVisibleReturn(!isSender)
            loadIcon(friendInfo?.avatar)
            loadIconBox(friendInfo?.avatar_box)

            handleSingleClick {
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
            // The view is visible for any showTime but 0, including null. Its text is only
            // replaced for positive values, which are seconds turned into milliseconds, e.g. 60
            // becomes 60000.
            setVisibleReturn(msg.showTime != 0L)
            msg.showTime?.takeIf { it > 0 }?.let {
                text = StringFormatUtils.formatDateTime(it * 1000, true)
            }
        }
        // send error: tapping the icon resends the message
        itemView.findViewById<ImageView>(R.id.social_iv_send_error).apply {
            // Only the user's own failed messages show the icon; received messages never do.
            setVisibleReturn(isSender && !msg.isSendSuccess())
            handleSingleClick {
                SocialChatContentManager.sendMessage(msg)
                // The icon is hidden right after sendMessage is called, and it shows again only if
                // a later bind still finds the msg not sent successfully.
                setVisibleReturn(false)
            }
        }

        // For any other msg type, the meme view is left untouched by this bind.
        if (msg.isMsgType10()) {
            // meme
            itemView.findViewById<SimpleDraweeView>(R.id.social_iv_chat_meme_content).apply {
                val memeInfo = msg.memeInfo
                val layParam = layoutParams as? ConstraintLayout.LayoutParams
                // -1 is UNSET and 0 is PARENT_ID, so sent memes sit at the parent's end and
                // received ones at its start.
                layParam?.startToStart = if (isSender) -1 else 0
                layParam?.endToEnd = if (isSender) 0 else -1
                val memeInfoUrl = memeInfo?.img
                // loadResult is null only when img is null. An empty url skips loading but still
                // makes the view visible.
                val loadResult = memeInfoUrl?.let {
                    if (it.isNotEmpty()) {
                        ImageLoadHelp.Builder().loadWebp(this, it, true)
                    }
                    setVisibleReturn(true)
                }
                if (loadResult == null){
                    // With no url, the view is hidden through setVisibleOrInvisible(false) instead
                    // of setVisibleReturn.
                    setVisibleOrInvisible(false)
                }
            }
        }
    }
}
