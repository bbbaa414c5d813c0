/*
 * Message body that Gson maps from the "info" and "type" keys. The type field holds one of the
 * companion codes and defaults to text, "1".
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class TeamMsgContentEntity {
    @SerializedName("info")
    var info: String = ""

    @SerializedName("type")
    var type: String = "1"

    companion object {
        //text - 文字类型。  system-平台发送的系统通知消息  roomInfo-房间内游戏信息  card-发送的消息卡片
        const val TYPE_MSG_TEXT = "1"
        const val TYPE_MSG_SYSTEM = "2"
        const val TYPE_MSG_ROOMINFO = "3"
        const val TYPE_MSG_CARD = "4"
    }

}
