/*
 * Fills an inflated chat row from a ChatListItem each time setData is called: avatar and frame,
 * name, last message, time, unread badge and the notification icon. The radius setters shape the
 * corners through the layout's delegate, so the first row of a card can take rounded top corners
 * and the last row rounded bottom corners. setpaddingTop changes only the top padding.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import com.mobile.commonmodule.manager.AppNotificationManager
import com.mobile.commonmodule.msg.ChatListItem

/**
 * A chat of the message centre: the friend's avatar and name, their last message and its time,
 * the unread count, and whether its messages raise notifications. Rows of one card share the
 * card's corners.
 */
class MsgIndexSocialMsgItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RadiusConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.common_view_msg_index_social_msg, this, true)
    }

    fun setData(item: ChatListItem) {
        // Only the avatar is looked up null-safely; the other lookups assume their views are in
        // the layout.
        findViewById<CommonAvatarView>(R.id.common_cav_msg_index_social_avatar)?.apply {
            loadIcon(item.avatar)
            loadIconBox(item.avatarBox)
        }
        findViewById<TextView>(R.id.common_tv_msg_index_social_title).text = item.nickName
        findViewById<TextView>(R.id.common_tv_msg_index_social_subtitle).text = item.content
        findViewById<TextView>(R.id.common_tv_msg_index_social_msg_time).text = item.time
        // A missing or non-numeric count becomes 0 and hides the badge; e.g. "150" shows "99+",
        // "5" shows "5", and "-3" hides the badge.
        val count = item.unreadCount?.toIntOrNull() ?: 0
        findViewById<RadiusTextView>(R.id.common_tv_msg_index_social_msg_count).apply {
            text = if (count > 99) "99+" else count.toString()
            visibility = if (count > 0) VISIBLE else GONE
        }
        // The icon shows when shouldNoticeMessage is false for this chat and hides when it is
        // true; a null uid is passed as an empty string.
        findViewById<android.view.View>(R.id.common_iv_msg_index_social_notice_able).visibility =
            if (AppNotificationManager.shouldNoticeMessage(item.uid ?: "")) GONE else VISIBLE
    }

    fun setTopRadius(radius: Int) {
        // Only the top corners change; the bottom corners keep their earlier values, so a
        // single-row card needs both calls.
        getDelegate().setTopLeftRadius(radius).setTopRightRadius(radius)
    }

    fun setBottomRadius(radius: Int) {
        getDelegate().setBottomLeftRadius(radius).setBottomRightRadius(radius)
    }

    fun setpaddingTop(top: Int) {
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
    }
}
