package com.mobile.commonmodule.msg

/**
 * A friend's row in the message centre's chat list. top is "1" while the chat is pinned.
 */
class ChatListItem {

    var id: String? = null

    var uid: String? = null

    var nickName: String? = null

    var avatar: String? = null

    var avatarBox: String? = null

    var top: String? = null

    fun isTop(): Boolean = top == "1"
}
