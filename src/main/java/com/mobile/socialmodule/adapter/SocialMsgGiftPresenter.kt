/*
 * Binds one gift message in a chat list. `isSentByMe()` picks the side: which avatar shows, which
 * edge of the parent the gift card is pinned to, and whose nickname leads the title. The card
 * shows the gift name and image and opens the gift detail page on tap. `friendInfo` and `myInfo`
 * come in through the constructor and are shared by every row this delegate binds. `convert`
 * returns early when the holder, item or inner `msg` is null, so that row keeps whatever it showed
 * before.
 */
package com.mobile.socialmodule.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.handleSingleClick
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.entity.SocialGiftMsg
import com.mobile.socialmodule.widget.SocialChatTimeTextView

class SocialMsgGiftPresenter(
    private val friendInfo: LoginUserInfoEntity?,
    private val myInfo: LoginUserInfoEntity?
) : ItemViewDelegate<SocialGiftMsg>() {

    override fun getItemViewType(): Int {
        return R.layout.social_item_chat_gift_message
    }

    /**
     * The item view is recycled, so each part below sets both its shown and hidden states rather
     * than relying on layout defaults.
     */
    override fun convert(holder: ViewHolder?, t: SocialGiftMsg?) {
        val view = holder?.itemView ?: return
        val data = t ?: return
        val msg = data.msg ?: return

        val isSend = msg.isSentByMe()

        // avatar
        val avatarIV = view.findViewById<CommonAvatarView>(R.id.social_chat_receive_avatar)
        // The receive avatar always loads the friend's images and opens the home page of
        // `msg.uid`; it is shown only for incoming messages.
        avatarIV.setVisibleReturn(!isSend)
        avatarIV.loadIcon(friendInfo?.avatar)
        avatarIV.loadIconBox(friendInfo?.avatar_box)
        avatarIV.handleSingleClick {
            Navigator.getInstance().mineNavigator.openUserHome(msg.uid)
        }

        val myAvatarIV = view.findViewById<CommonAvatarView>(R.id.social_chat_send_avatar)
        // The mirror of the receive avatar: shown only for outgoing messages, loaded from
        // `myInfo`, and with no click handler.
        myAvatarIV.setVisibleReturn(isSend)
        myAvatarIV.loadIcon(myInfo?.avatar)
        myAvatarIV.loadIconBox(myInfo?.avatar_box)

        // time
        val timeTV = view.findViewById<SocialChatTimeTextView>(R.id.social_chat_tv_time)
        // `showTime` is in seconds and is scaled to milliseconds for formatting, e.g. 60 becomes
        // 60000; text is written only for positive values.
        timeTV.setVisibleReturn(msg.showTime != 0L)
        msg.showTime?.takeIf { it > 0 }?.let {
            timeTV.text = StringFormatUtils.formatDateTime(it * 1000, true)
        }

        // gift info
        val giftInfo = msg.sendGiftInfo
        // This is false when `sendGiftInfo` is null or its `isValid` is null.
        val isValidGift = giftInfo?.isValid ?: false

        // item view
        val errorIV = view.findViewById<View>(R.id.social_iv_send_error)
        // Gift rows never show the send-error icon.
        errorIV.setVisibleReturn(false)

        val itemIV = view.findViewById<FrameLayout>(R.id.social_chat_item_gift)
        itemIV.setVisibleReturn(true)
        (itemIV.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // Here 0 is the parent id. A sent card unsets the start constraint and pins its end to
            // the parent, so it sits on the end side; a received card is pinned at the start.
            it.startToStart = if (isSend) ConstraintLayout.LayoutParams.UNSET else 0
            it.endToEnd = if (isSend) 0 else ConstraintLayout.LayoutParams.UNSET
        }

        itemIV.handleSingleClick {
            giftInfo?.run {
                giftId?.also { gID ->
                    val isMine = if (isValidGift) {
                        isSend
                    } else {
                        !isSend
                    }
                    // The detail page needs an Activity; if there is no top activity, the tap does
                    // nothing.
                    ActivityUtils.getTopActivity()?.also {
                        Navigator.getInstance().mineNavigator.openGiftDetail(it, gID, isMine)
                    }
                }
            }
        }

        // title、desc
        val titleTV = view.findViewById<TextView>(R.id.social_chat_tv_gift_title)
        // A valid gift gets a fixed sentence quoting the gift name. Otherwise the bidi-wrapped
        // nickname of the sender (mine if sent, the friend's if received), or an empty string,
        // precedes the gift name.
        titleTV.text = if (isValidGift) {
            "我激活了你送的【${giftInfo?.name ?: "null"}】，谢谢你~"
        } else {
            "${(if (isSend) myInfo?.nickname?.wrapTextForBidi() else friendInfo?.nickname?.wrapTextForBidi()) ?: ""}" +
                    "送给你【${giftInfo?.name ?: "null"}】"
        }

        val nameTV = view.findViewById<RadiusTextView>(R.id.social_chat_tv_gift_name)
        nameTV.text = giftInfo?.name

        // gift icon
        val iconIV = view.findViewById<RadiusImageView>(R.id.social_chat_iv_gift_img)
        // `apply` returns the non-empty URL, so the `run` branch runs only when `img` is null or
        // empty and hides the icon.
        giftInfo?.img?.takeIf { !TextUtils.isEmpty(it) }?.apply {
            iconIV.setVisibleReturn(true)
            iconIV.loadImage(this, scaleType = ImageView.ScaleType.CENTER_CROP)
        } ?: kotlin.run {
            iconIV.setVisibleReturn(false)
        }

        // detail
        val describeTV = view.findViewById<TextView>(R.id.social_chat_tv_gift_describe)
        describeTV.text = "点击查看详情，【我的钱包-礼物】中可查看所有礼物"
    }
}
