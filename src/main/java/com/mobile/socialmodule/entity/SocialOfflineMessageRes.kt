/*
 * Gson-mapped batch of offline messages: a pending friend-request count kept as text, plus groups
 * that each pair a sender profile with its messages. hasFriendRequests and hasMessages spare
 * callers the null checks on both parts.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.commonmodule.entity.LoginUserInfoEntity

class SocialOfflineMessageRes {
    @SerializedName("verifyCount")
    var friendRequestCount: String? = null
    var list: List<MessageEntity>? = null
    val hasFriendRequests:Boolean
        /**
         * A null count falls back to 0 and parses with default 0, so only a positive number such
         * as "3" gives true.
         */
        get () = (friendRequestCount?.parseIntOrDefault(0) ?: 0)>0

    /**
     * False when list is null or empty.
     */
    val hasMessages:Boolean
        get() = list?.isNotEmpty() ?: false

    class MessageEntity {
        @SerializedName("user_info")
        var user: LoginUserInfoEntity? = null
        @SerializedName("msgArr")
        var msgList: List<MessageContent>? = null
    }

    class MessageContent {
        @SerializedName("msg_id")
        var msgId: String? = null
        @SerializedName("msg_type")
        var msgType: String? = null
        @SerializedName("msg")
        var msgContent: String? = null
        @SerializedName("ctime")
        var sendTime: Long? = null
        @SerializedName("send_uid")
        var sendUid: String? = null
        var sign: String? = null
        var extra: String? = null
        /**
         * True only when msg_type is "2"; isGift likewise needs "8", so both are false for other
         * types.
         */
        val isInvite:Boolean
        get() {
            return msgType == "2"
        }
        val isGift:Boolean
        get() {
            return msgType == "8"
        }
    }
}
