package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 解锁色值权益 Entity
 */
data class CommonRightsLockTipEntity(

    @SerializedName("title")
    var title: String? = null,     // 解锁色值权益弹层title

    @SerializedName("content")
    var subtitle: String? = null,

    @SerializedName("first")
    var levelStatus: CommonRightsLockStatusEntity? = null,     // 等级审核结果

    @SerializedName("second")
    var idStatus: CommonRightsLockStatusEntity? = null,

    @SerializedName("gray_content")
    var bottomMsg: String? = null,

    @SerializedName("right_btn")
    var rightBtn: CommonRightsLockTipBtnEntity? = null,

    @SerializedName("left_btn")
    var leftBtn: CommonRightsLockDetailBtnEntity? = null

)
