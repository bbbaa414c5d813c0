/*
 * Renders a system user-operation message as the operator's nickname, the operation text, the
 * target's nickname and the message body. Both nicknames are clickable and send their user info to
 * `LinkPlayManager.mSubject.dispatchUserInfo`. Unlike the request-result presenter, this one sets
 * no base text color: every segment gets its color from a span.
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
import com.mobile.teammodule.entity.MessageSystemUserOperation
import com.mobile.teammodule.strategy.LinkPlayManager

class TeamChatRoomSystemOperationItemPresenter : ItemViewDelegate<MessageSystemUserOperation>() {
    override fun getItemViewType(): Int {
        return R.layout.team_item_chat_room_common_msg
    }

    override fun convert(holder: ViewHolder, item: MessageSystemUserOperation) {
        // Smaller text and padding in compact mode
        if (ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)) {
            // Shrinks text and padding only in a game activity context; otherwise the view keeps
            // its current values.
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            holder.itemView.setPadding(holder.itemView.paddingLeft, dpIntToPx(6), holder.itemView.paddingRight, dpIntToPx(7))
        }
        // Segments are styled by the call that follows each `append`. A null `operatorUserInfo` or
        // `targetUserInfo` gives an empty string, so the remaining parts join directly. For
        // example, with no target, the result is the operator nickname, `operationText`, then
        // `msg`.
        SpanUtils.with(holder.itemView.findViewById(R.id.team_tv_chat_room_common_msg_content))
            .append(if (item.operatorUserInfo == null) "" else "${item.operatorUserInfo?.nickname?.wrapTextForBidi()}")
            .setClickSpan(
                object : ClickableSpan() {
                    // Reads `operatorUserInfo` at tap time; when it is null the tap does nothing.
                    override fun onClick(widget: View) {
                        item.operatorUserInfo?.let {
                            LinkPlayManager.mSubject.dispatchUserInfo(it)
                        }
                    }

                    // The operator nickname has no foreground span, so its color comes only from
                    // this paint setting, without an underline.
                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = Color.parseColor("#96ffffff")
                        paint.isUnderlineText = false
                    }
                }
            )
            .append(
                item.operationText ?: ""
            )
            .setForegroundColor(Color.parseColor("#ffffff"))
            .append(if (item.targetUserInfo == null) "" else "${item.targetUserInfo?.nickname?.wrapTextForBidi()}")
            .setClickSpan(
                object : ClickableSpan() {
                    // Dispatches the target's info rather than the operator's, so each name opens
                    // its own user.
                    override fun onClick(widget: View) {
                        item.targetUserInfo?.let {
                            LinkPlayManager.mSubject.dispatchUserInfo(it)
                        }
                    }

                    // Matches the operator nickname's style, so both names look the same.
                    override fun updateDrawState(paint: TextPaint) {
                        paint.color = Color.parseColor("#96ffffff")
                        paint.isUnderlineText = false
                    }
                }
            )
            .append(
                item.msg ?: ""
            )
            .setForegroundColor(Color.parseColor("#FFFFB816"))
            .create()
    }
}
