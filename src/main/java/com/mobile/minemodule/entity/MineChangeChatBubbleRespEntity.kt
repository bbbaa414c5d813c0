/*
 * Wraps the chat bubble list. list is null when the key is missing.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 聊天气泡列表
 */
class MineChangeChatBubbleRespEntity {
    @SerializedName("list")
    var list: MutableList<MineChangeChatBubbleItemEntity>? = null
}
