/*
 * Renders an announcement chat message as one styled text: the message body, then a bracketed rule
 * link that opens a web page when tapped. `getItemViewType` returns the shared common-message
 * layout id, the same one the other presenters here return. `convert` first shrinks the text and
 * padding when the game service reports a game activity context, then builds the spans through
 * `SpanUtils`.
 */
package com.mobile.teammodule.adapter

import com.mobile.basemodule.service.ServiceRegistry
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.ChatBubbleView
import com.mobile.teammodule.R
import com.mobile.teammodule.entity.MessageAnnouncement

class TeamChatRoomNoticeItemPresenter : ItemViewDelegate<MessageAnnouncement>() {
    override fun getItemViewType(): Int {
        return R.layout.team_item_chat_room_common_msg
    }

    /**
     * The compact-mode changes are applied only when the check is true; nothing in this method
     * sets the size or padding back otherwise.
     */
    override fun convert(holder: ViewHolder, item: MessageAnnouncement) {
        // Smaller text and padding in compact mode
        if (ServiceRegistry.mGameService.isGameActivity(holder.itemView.context)) {
            holder.itemView.findViewById<ChatBubbleView>(R.id.team_tv_chat_room_common_msg_content).setTextSize(TypedValue.COMPLEX_UNIT_PX, dpIntToPxFloat(12))
            // Keeps the existing left and right padding and replaces only the top (6 dp) and
            // bottom (7 dp).
            holder.itemView.setPadding(holder.itemView.paddingLeft, dpIntToPx(6), holder.itemView.paddingRight, dpIntToPx(7))
        }
        holder.getView<TextView>(R.id.team_tv_chat_room_common_msg_content).apply {
            // This color shows only on the message body, because every later segment gets its own
            // foreground span.
            setTextColor(ContextCompat.getColor(context, R.color.color_00d643))
            setTextIsSelectable(false)
            // In `SpanUtils` each style call applies to the text appended just before it, and
            // `create()` builds the result and sets it on this `TextView`. A null `msg` gives an
            // empty body, leaving only the bracketed link.
            SpanUtils.with(this)
                .append(item.msg ?: "")
                .append("《")
                .setForegroundColor(Color.parseColor("#ffc016"))
                .append(context.getString(R.string.team_chat_room_notice_rule))
                .setForegroundColor(Color.parseColor("#ffc016"))
                .setClickSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The URL is read from `CommonConfigManager` when the link is tapped,
                            // not when the row is bound, so it reflects the config at that moment.
                            Navigator.getInstance().getCommonNavigator().openWebPage(
                                CommonConfigManager.getInstance().getPlayUrl()
                            )
                        }

                        // Only turns on the underline and leaves the paint color alone, so the
                        // foreground color set on this segment is what shows.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = true
                        }
                    }
                )
                .append("》")
                .setForegroundColor(Color.parseColor("#ffc016"))
                .create()
        }
    }
}
