package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

/**
 * A friend's row in the message centre's chat list: who, their last message, when, and how many
 * are unread. top is "1" while the chat is pinned.
 */
class ChatListItem {
    var id: String? = null
    var uid: String? = null
    @SerializedName("nickname")
    var nickName: String? = null
    var avatar: String? = null
    @SerializedName("avatar_box")
    var avatarBox: String? = null
    var top: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("time")
    var time: String? = null
    @SerializedName("unread")
    var unreadCount: String? = null

    fun isTop(): Boolean = top == "1"
}
