package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

// "vip" 底部
data class FindBenefitsBottomInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val bottomContent: FindBenefitsBottomMsgInfo? = null,
    @SerializedName("config") val config: FindBenefitsBottomConfigInfo? = null
)
