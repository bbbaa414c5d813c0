/*
 * Shows an invite row made of a message, a clickable action text that opens a game, and a
 * clickable badge image that dispatches an invite. The badge is drawn once by BadgeBitmapBuilder
 * and kept in shareIcon for the life of the presenter. Its sizes come from whether the first bound
 * context is a game activity. Each bind then resets the paddings and rebuilds the spans in the
 * shared common-message layout.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.widget.radius.RadiusFrameLayout
import com.mobile.commonmodule.widget.BadgeBitmapBuilder
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageInviteGuide
import com.mobile.teammodule.strategy.LinkPlayManager

class TeamChatRoomInviteItemPresenter : ItemViewDelegate<MessageInviteGuide>() {

    /**
     * Cached badge bitmap. It is null until the first convert, and it is never cleared in this
     * class.
     */
    var shareIcon: Bitmap? = null

    override fun getItemViewType(): Int = R.layout.team_item_chat_room_common_msg

    override fun convert(holder: ViewHolder, item: MessageInviteGuide) {
        // When true, text shrinks and the badge uses smaller margins, text and icons.
        val isInTV = ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)
        if (isInTV) {
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            holder.itemView.setPadding(
                holder.itemView.paddingLeft,
                dpIntToPx(6),
                holder.itemView.paddingRight,
                dpIntToPx(7)
            )
        }
        // The badge is built only once, so later binds reuse the first result even if they run in
        // the other mode.
        if (shareIcon == null) {
            BadgeBitmapBuilder().apply {
                setPadding(SizeUtils.dp2px(if (isInTV) 15f else 15f).toFloat(), 0f, 0f, 0f)
                // Text margins are 6 dp horizontal and 2 dp vertical in a game activity, or 8 dp
                // and 3 dp otherwise.
                setTextMargin(
                    SizeUtils.dp2px(if (isInTV) 6f else 8f).toFloat(),
                    SizeUtils.dp2px(if (isInTV) 2f else 3f).toFloat(),
                    SizeUtils.dp2px(if (isInTV) 6f else 8f).toFloat(),
                    SizeUtils.dp2px(if (isInTV) 2f else 3f).toFloat()
                )
                setLeftIcon(AppCompatResources.getDrawable(holder.itemView.context, R.mipmap.team_ic_share_small))
                setRightIcon(AppCompatResources.getDrawable(holder.itemView.context, R.drawable.team_bg_small_invite))
                setText(holder.itemView.context.getString(R.string.team_chat_room_invite_action))
                setTextSize(
                    SizeUtils.dp2px(if (isInTV) 9f else 11f).toFloat()
                )
                // The icons are square: 10 dp in a game activity, 12 dp otherwise.
                setIconSize(
                    SizeUtils.dp2px(if (isInTV) 10f else 12f),
                    SizeUtils.dp2px(if (isInTV) 10f else 12f)
                )
                // The configured builder is turned into the bitmap that is cached here.
                shareIcon = getBitmap()
            }
        }
        // The root's padding is cleared and moved onto the content view as 12 dp horizontal and 8
        // dp vertical.
        holder.itemView.findViewById<RadiusFrameLayout>(R.id.team_fl_chat_room_common_msg_root)
            .setPadding(0, 0, 0, 0)
        holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content)
            .setPadding(
                dpIntToPx(12),
                dpIntToPx(8),
                dpIntToPx(12),
                dpIntToPx(8)
            )
        // The message is plain text. The action text that follows is the first click span, drawn
        // in orange with no underline.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.team_tv_chat_room_common_msg_content))
            .append(item.msg ?: "")
            .append(item.actionText ?: "")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A missing gameId becomes 0 and a missing gameName becomes an empty string.
                    GameHelp.gameItemAction(
                        item.gameId ?: 0, item.gameName ?: ""
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFFFB816")
                    ds.isUnderlineText = false
                }
            })
            .appendImage(shareIcon!!)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The invite is sent with the top activity from ActivityUtils, not with the
                    // row's own context.
                    LinkPlayManager.mSubject.dispatchInvite(ActivityUtils.getTopActivity())
                }
            })
            .create()
    }

}
