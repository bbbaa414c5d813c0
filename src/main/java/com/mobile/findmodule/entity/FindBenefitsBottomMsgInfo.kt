package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

// vip 配置文案
data class FindBenefitsBottomMsgInfo(
    @SerializedName("content_1") val sortText: String? = null,
    @SerializedName("content_2") val vipIconText: String? = null,
)
