/*
 * Gson model of the chat background save response, whose pop key maps to a rights lock tip.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity

/**
 * 文件描述:背景保存接口响应实体
 */
data class MineSetChatBgSaveRespEntity(
    var status: String? = null,
    @SerializedName("pop")
    var lockTipEntity: CommonRightsLockTipEntity? = null
) {
    /**
     * True only for the exact string "4"; a null or other status gives false.
     */
    fun isStatusFour(): Boolean {
        return "4" == status
    }
}
