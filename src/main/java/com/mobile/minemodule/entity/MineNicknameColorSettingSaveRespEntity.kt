/*
 * Gson model for the reply to saving a nickname colour, carrying an optional popup and a status
 * code.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity

data class MineNicknameColorSettingSaveRespEntity(
    @field:SerializedName("pop") var tip: CommonRightsLockTipEntity? = null,
    var status: String? = null
) {
    /**
     * True only when status equals "4"; a status of "1" or null gives false.
     */
    val isSucceeded: Boolean
        get() = status != null && "4" == status
}
