/*
 * Gson target for a message list and the score; score defaults to "0".
 */
package com.mobile.commonmodule.msg

import com.google.gson.annotations.SerializedName

class MsgListEntity {
    /**
     * 消息列表
     */
    @SerializedName("list")
    var list: List<MsgItemEntity>? = null
    /**
     * 用户积分
     */
    @SerializedName("score")
    var score: String = "0"

}
