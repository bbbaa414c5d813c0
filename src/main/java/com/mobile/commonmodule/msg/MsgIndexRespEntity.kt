package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

/**
 * One page of the message centre: the pinned chats, the other chats and the notice shown above
 * them.
 */
class MsgIndexRespEntity {
    @SerializedName("top_list")
    var topList: List<ChatListItem>? = null

    @SerializedName("list")
    var list: List<ChatListItem>? = null

    @SerializedName("ad")
    var adInfo: MsgIndexAdEntity? = null

    /** "1" when this is the last page. */
    @SerializedName("is_end")
    var isEnd: String? = null

    class MsgIndexAdEntity {
        /** The jump type of the notice; link is its target. */
        @SerializedName("title")
        var title: String? = null

        @SerializedName("link")
        var link: String? = null

        @SerializedName("text")
        var text: String? = null
    }
}
