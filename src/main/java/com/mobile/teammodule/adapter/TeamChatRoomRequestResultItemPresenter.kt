/*
 * Renders a request-result chat message as the requester's nickname, an optional joining text with
 * the target's nickname, and then the message body. Both nicknames are clickable, and a tap passes
 * that user's info to `LinkPlayManager.mSubject.dispatchUserInfo`. Compact-mode sizing runs first,
 * then the base color is set, then the spans are built in order.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageRequestResult
import com.mobile.teammodule.strategy.LinkPlayManager

class TeamChatRoomRequestResultItemPresenter : ItemViewDelegate<MessageRequestResult>() {
    override fun getItemViewType(): Int {
        return R.layout.team_item_chat_room_common_msg
    }

    override fun convert(holder: ViewHolder, item: MessageRequestResult) {
        // Smaller text and padding in compact mode
        if (ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)) {
            // Applied only in a game activity context; the else path changes nothing, so size and
            // padding stay as they were.
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            holder.itemView.setPadding(holder.itemView.paddingLeft, dpIntToPx(6), holder.itemView.paddingRight, dpIntToPx(7))
        }
        // This base color reaches only the trailing message body, because the other segments get
        // their colors from spans.
        holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content).setTextColor(Color.parseColor("#FFFFB816"))
        // Each style call styles the text appended just before it. When `targetUserInfo` is null,
        // the joining text and the target nickname are both empty, so the result is just the
        // requester nickname followed by `msg`. A null `userInfo` gives an empty first segment
        // whose click span covers no characters.
        SpanUtils.with(holder.itemView.findViewById(R.id.team_tv_chat_room_common_msg_content))
            .append(item.userInfo?.nickname?.wrapTextForBidi() ?: "")
            .setClickSpan(
                object : ClickableSpan() {
                    // `userInfo` is read at tap time; when it is null the tap does nothing.
                    override fun onClick(widget: View) {
                        item.userInfo?.let {
                            LinkPlayManager.mSubject.dispatchUserInfo(it)
                        }
                    }

                    // Sets the paint color directly and removes the underline, so the nickname
                    // shows in this color instead of the default link styling.
                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = Color.parseColor("#96ffffff")
                        paint.isUnderlineText = false
                    }
                }
            )
            .append(if (item.targetUserInfo == null) "" else "和")
            .setForegroundColor(Color.parseColor("#ffffff"))
            .append(if (item.targetUserInfo == null) "" else "${item.targetUserInfo?.nickname?.wrapTextForBidi()}")
            .setClickSpan(
                object : ClickableSpan() {
                    // Null-checks again at tap time, so a missing target makes the tap do nothing.
                    override fun onClick(widget: View) {
                        item.targetUserInfo?.let {
                            LinkPlayManager.mSubject.dispatchUserInfo(it)
                        }
                    }

                    // Uses the same style as the first nickname, so both names look alike.
                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = Color.parseColor("#96ffffff")
                        paint.isUnderlineText = false
                    }
                }
            )
            .append(
                item.msg ?: ""
            )
            .create()
    }
}
