/*
 * Pairs a status string with an optional lock tip read from the "pop" key; isStatusFour is true
 * only when status is "4".
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 设置弹幕颜色返回值 Entity
 */
data class CommonSetDanmuColorRespEntity(

    @SerializedName("pop")
    var lockTip: CommonRightsLockTipEntity? = null,

    @SerializedName("status")
    var status: String? = null

) {

    fun isStatusFour(): Boolean{
        return status != null && "4" == status
    }
}
