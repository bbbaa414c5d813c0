/*
 * Gson model of a chat message whose payload sits in the nested Content object; fields without a
 * SerializedName map to JSON keys of the same name.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class ChatMsgEntity {
    @SerializedName("content")
    var content: Content? = null

    class Content {
        @SerializedName("avatar_box")
        var avatarBox: String? = null
        @SerializedName("send_uid")
        var sendUid: String? = null
        @SerializedName("send_id")
        var msgId: String? = null
        @SerializedName("msg_type")
        var msgType: Long? = null

        /**
         * Filled from the JSON key course; isRelationNotice is true only for the exact string "1",
         * so null or any other value gives false.
         */
        @SerializedName("course")
        var isRelationshipNotice: String? = null
        var extra: String? = null
        var top: String? = null
        var msg: String? = null
        var time: String? = null
        var nickname: String? = null
        var avatar: String? = null
        var uid: String? = null
        var sign: String? = null
        val isRelationNotice: Boolean
            get() = "1" == isRelationshipNotice
    }
}
