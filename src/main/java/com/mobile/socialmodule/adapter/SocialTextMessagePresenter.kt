/*
 * Binds one chat row for the social chat list, choosing between a room-invite card and a plain
 * text bubble inside a single shared layout. The adapter calls convert with a recycled holder and
 * a SocialChatMessage. The message's isSentByMe result decides which avatar shows and which side
 * each bubble or card attaches to. Each branch hides the views of the other branch, because a
 * holder bound to one kind of message can later be reused for the other kind.
 */
package com.mobile.socialmodule.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.ellipsize
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setLinkableText
import com.mobile.basemodule.utils.setSafeClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.RealRadiusFrameLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.dialog.StopLogoutFactory
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.entity.SocialChatMessage
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.AnalyticEventUploadUtils
import com.mobile.commonmodule.utils.AuthCheckUtil
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.commonmodule.widget.CommonAvatarView
import com.mobile.socialmodule.R
import com.mobile.socialmodule.manager.SocialChatContentManager
import com.mobile.socialmodule.widget.SocialChatTimeTextView

/**
 * Both profiles are nullable. Their avatar and avatar_box values are passed straight to the avatar
 * views, so a null profile leads to a null icon request rather than an early return.
 */
class SocialTextMessagePresenter(
    private val friendInfo: LoginUserInfoEntity?,
    private val myInfo: LoginUserInfoEntity?,
) : ItemViewDelegate<SocialChatMessage>() {

    /**
     * The layout resource id doubles as the view type, so every row this delegate binds inflates
     * the same layout.
     */
    override fun getItemViewType() = R.layout.social_item_chat_text_message
    /**
     * Returns without touching any view when the holder or the message is null, so the recycled
     * row keeps whatever it showed before.
     */
    override fun convert(holder: ViewHolder?, t: SocialChatMessage?) {
        val itemView = holder?.itemView ?: return
        if (t == null) return
        val sendByMe = t.isSentByMe()

        // 接收端头像
        val receiveAvatar = itemView.findViewById<CommonAvatarView>(R.id.social_chat_receive_avatar)
        // Only one of the two avatars is visible per row: this one for messages from the friend,
        // the send avatar for the user's own messages.
        receiveAvatar.setVisibleReturn(!sendByMe)
        receiveAvatar.loadIcon(friendInfo?.avatar)
        receiveAvatar.loadIconBox(friendInfo?.avatar_box)
        receiveAvatar.setSafeClickListener {
            // Uses the message's uid, not friendInfo, so the page opened is whatever user id the
            // message carries.
            Navigator.instance.mineNavigator.openUserHomePage(t.uid)
        }

        // 发送端头像
        val sendAvatar = itemView.findViewById<CommonAvatarView>(R.id.social_chat_send_avatar)
        sendAvatar.setVisibleReturn(sendByMe)
        sendAvatar.loadIcon(myInfo?.avatar)
        sendAvatar.loadIconBox(myInfo?.avatar_box)
        // 显示时间
        itemView.findViewById<SocialChatTimeTextView>(R.id.social_chat_tv_time).apply {
            // The value is in seconds. A value of 0 hides the timestamp, and a positive value such
            // as 60 becomes 60000 ms before it is formatted.
            setVisibleReturn(t.showTime != 0L)
            t.showTime.takeIf { it > 0L }?.let {
                text = StringFormatUtils.formatDateTime(it * 1000, true)
            }
        }

        if (t.isMsgType2()) {
            // 联机房间邀请信息
            val linkPlayInfo = t.linkPlayInfo
            // The error icon and text bubble share this layout, so they are hidden here, and the
            // else branch hides the invite card in the same way.
            itemView.findViewById<View>(R.id.social_iv_send_error).setVisibleReturn(false)
            itemView.findViewById<View>(R.id.social_tv_chat_content).setVisibleReturn(false)
            itemView.findViewById<RealRadiusFrameLayout>(R.id.social_chat_item_invite).apply {
                setVisibleReturn(true)
                radius = 10.dpIntToPxFloat()
                val layoutParams = this.layoutParams
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // A layout-params value of 0 is the parent id, so sent invites pin to the
                    // parent's end and received ones to its start. The opposite constraint is
                    // cleared so the two never pull against each other.
                    startToStart = if (sendByMe) ConstraintLayout.LayoutParams.UNSET else 0
                    endToEnd = if (sendByMe) 0 else ConstraintLayout.LayoutParams.UNSET
                }
            }
            itemView.findViewById<ImageView>(R.id.social_chat_iv_room_img).loadImage(
                linkPlayInfo?.roomImage, ImageView.ScaleType.CENTER_INSIDE
            )
            // Read at bind time only for the timeout label below. The click handler checks
            // isTimeOut again, so an invite that expires while on screen still shows the label and
            // a toast when tapped.
            val inviteTimeout = t.isTimeOut()
            itemView.findViewById<View>(R.id.social_chat_item_invite).setSafeClickListener {
                if (t.isTimeOut()) {
                    itemView.findViewById<View>(R.id.social_chat_tv_tv_invite_timeout)
                        .setVisibleReturn(true)
                    ToastHelper.show(R.string.social_invite_msg_timeout)
                } else {
                    val context = it.context
                    // Each step runs inside the callback of the one before: login check, then the
                    // StopLogoutFactory check, then the auth check, and only onNext opens the
                    // room.
                    CommonLoginCheckUtils.checkLogin(context) {
                        StopLogoutFactory().check(context) {
                            AuthCheckUtil.checkAuth(
                                "3", context, true, object :
                                    AuthCheckUtil.RealNameCheckCallbackListener {
                                    override fun goBindMobile() {
                                        Navigator.instance.mineNavigator.toBindMobile()
                                    }

                                    override fun goRealName(isCancel: Boolean) {
                                        if (!isCancel) {
                                            Navigator.instance.mineNavigator.toRealNameAuth()
                                        }
                                    }

                                    override fun onNext() {
                                        // A missing room id or gid is sent as an empty string
                                        // instead of skipping the call.
                                        ServiceRegistry.mTeamService.openLinkPlayRoom(
                                            linkPlayInfo?.roomId ?: "",
                                            linkPlayInfo?.roomGid ?: "",
                                            sign = t.sign
                                        ) { code, message, data ->
                                            if (code != 100) {
                                                // The message toast depends only on code, and the
                                                // analytics event depends only on data, so a
                                                // response can trigger both, either or neither.
                                                ToastHelper.showMessage(message)
                                            }
                                            if (data != null) {
                                                AnalyticEventUploadUtils.uploadEnterRoomEvent("3")
                                            }
                                        }
                                    }
                                })
                        }
                    }
                }
            }
            itemView.findViewById<View>(R.id.social_chat_tv_tv_invite_timeout)
                .setVisibleReturn(inviteTimeout)
            itemView.findViewById<TextView>(R.id.social_chat_tv_game_name).text =
                linkPlayInfo?.gameName.takeIf { linkPlayInfo != null }?.ellipsize(16)
            itemView.findViewById<RadiusTextView>(R.id.social_chat_tv_room_name).text =
                linkPlayInfo?.roomName
            itemView.findViewById<RadiusTextView>(R.id.social_chat_tv_room_type).apply {
                val type = linkPlayInfo?.roomType
                // Room types 1 to 4 each set a label and a left icon. Any other value, or null,
                // leaves the text as it was and hides the view through ok.
                val ok = when (type) {
                    1 -> {
                        text = "原联机"
                        ViewUtils.setLeftDrawableSized(
                            context,
                            this,
                            R.mipmap.game_ic_video_room_origin,
                            3.dpIntToPx(), 16.dpIntToPx(), 16.dpIntToPx()
                        )
                        true
                    }
                    2 -> {
                        text = "语音联机"
                        ViewUtils.setLeftDrawableSized(
                            context,
                            this,
                            R.mipmap.game_ic_video_room_voice,
                            3.dpIntToPx(), 16.dpIntToPx(), 16.dpIntToPx()
                        )
                        true
                    }
                    3 -> {
                        text = "视频联机"
                        ViewUtils.setLeftDrawableSized(
                            context,
                            this,
                            R.mipmap.game_ic_video_room_live,
                            3.dpIntToPx(), 16.dpIntToPx(), 16.dpIntToPx()
                        )
                        true
                    }
                    4 -> {
                        text = "接力玩"
                        ViewUtils.setLeftDrawableSized(
                            context,
                            this,
                            R.mipmap.game_ic_video_room_relay,
                            3.dpIntToPx(), 16.dpIntToPx(), 16.dpIntToPx()
                        )
                        true
                    }
                    else -> {
                        false
                    }
                }
                setVisibleReturn(ok)
            }
            val maxPlayers = linkPlayInfo?.maxPlayers ?: ""
            // Example: maxPlayers "4", playCount "2", roomType 1 gives "2/4". With roomType 4, or
            // with an empty or null maxPlayers, only "2" is shown, and "1" when playCount is null.
            val isOnlyPlay = maxPlayers.isEmpty() || linkPlayInfo?.roomType == 4
            itemView.findViewById<TextView>(R.id.social_chat_tv_play_num).text =
                if (isOnlyPlay) linkPlayInfo?.playCount ?: "1" else "${linkPlayInfo?.playCount}/${maxPlayers}"
            // Falls back to "1" when there is no link-play info or no member count.
            itemView.findViewById<TextView>(R.id.social_chat_tv_member_num).text = linkPlayInfo?.memberNum ?: "1"

        } else {
            // 普通文本
            val bubbleInfo = t.getChatBubbleInfo()

            // 发送失败
            itemView.findViewById<ImageView>(R.id.social_iv_send_error)
                .apply {
                    // Shown only for the user's own messages that have not been sent successfully.
                    // Tapping resends through SocialChatContentManager and hides the icon at once,
                    // without waiting for the result.
                    this.setVisibleReturn(sendByMe && !t.isSendSuccess())
                    this.setSafeClickListener {
                        SocialChatContentManager.sendMessage(t)
                        this.setVisibleReturn(false)
                    }
                }
            itemView.findViewById<View>(R.id.social_chat_item_invite).setVisibleReturn(false)

            // 聊天内容
            itemView.findViewById<ChatBubbleView>(R.id.social_tv_chat_content).apply {
                // A decorated bubble gets 18 dp of vertical padding and no top margin. A plain
                // bubble gets 9 dp of padding and a 10 dp top margin.
                val offsetPadding = (if (bubbleInfo != null) 18f else 9f).dpFloatToPx()
                ViewUtils.setMarginTop(this, if (bubbleInfo != null) 0 else 10f.dpFloatToPx())
                this.setPadding(
                    this.paddingLeft,
                    offsetPadding,
                    this.paddingRight,
                    offsetPadding
                )

                this.setVisibleReturn(true)
                // Reads a wrapper from the view's tag. When none is found, a new GradientDrawable
                // background is built: green for sent messages, white for received ones.
                val cacheBubbleWrapper = this.getTag(if (sendByMe) 1 else 2)
                        as? ChatBubbleView.BubbleBgWrapper
                    ?: ChatBubbleView.BubbleBgWrapper(GradientDrawable().apply {
                        val bgColor = if (sendByMe) "#00df69" else "#ffffff"
                        this.setColor(Color.parseColor(bgColor))
                        val radius = 10.dpIntToPxFloat()
                        // GradientDrawable takes radii as x,y pairs in the order top-left,
                        // top-right, bottom-right, bottom-left. Sent bubbles get a square
                        // top-right corner and received bubbles a square top-left corner.
                        val cornerRadius =
                            if (sendByMe) floatArrayOf(radius, radius, 0f, 0f, radius, radius, radius, radius)
                            else floatArrayOf(0f, 0f, radius, radius, radius, radius, radius, radius)
                        this.cornerRadii = cornerRadius
                    }).also {
                        this.setTag(it)
                        it.marginLeft = 10.dpIntToPx()
                        it.marginRight = 10.dpIntToPx()
                        it.marginTop = 0.dpIntToPx()
                        it.marginBottom = 0.dpIntToPx()
                    }

                // Prefers the picture for the message's own side and falls back to the other
                // side's picture. With no bubble info at all, an empty url is passed.
                val bubbleUrl =
                    if (sendByMe) bubbleInfo?.rightPic() ?: bubbleInfo?.leftPic()
                    else bubbleInfo?.leftPic() ?: bubbleInfo?.rightPic()
                // The last argument is true only for received messages whose bubble has no usable
                // left picture.
                this.setChatBubble(
                    bubbleUrl ?: "",
                    cacheBubbleWrapper,
                    bubbleInfo?.leftPic().isNullOrEmpty() && !sendByMe
                ) {}
                val layoutParams = this.layoutParams
                (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Same side rule as the invite card: the parent-end constraint for sent
                    // messages, the parent-start constraint for received ones.
                    startToStart = if (sendByMe) ConstraintLayout.LayoutParams.UNSET else 0
                    endToEnd = if (sendByMe) 0 else ConstraintLayout.LayoutParams.UNSET
                }
                val text = t.content
                // The bubble's textColor wins when parseColorOr accepts it. Otherwise sent text is
                // white and received text is dark.
                val textColor = bubbleInfo?.textColor.parseColorOr(if (sendByMe) Color.parseColor("#FFFFFF") else Color.parseColor("#162229"))
                // The check is a plain, case-sensitive substring match. Any content containing
                // "http" is rendered with tappable links that open in the web view with isThird
                // set, and all other content is set as colored text.
                if (text.contains("http")) {
                    this@apply.setLinkableText(text, textColor) {
                        Navigator.instance.commonNavigator.toWebView(it, isThird = true)
                    }
                } else {
                    this@apply.setColoredText(text, textColor)
                }
            }
        }
    }
}
