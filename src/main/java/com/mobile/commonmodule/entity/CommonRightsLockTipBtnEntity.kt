package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 解锁色值权益 Entity
 */
data class CommonRightsLockTipBtnEntity(

    @SerializedName("content")
    var title: String? = null,

    @SerializedName("jump_type")
    var jumpType: String? = null,

    @SerializedName("jump_url")
    var jumpUrl: String? = null

)
