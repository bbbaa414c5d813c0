package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

// 终生会员权益
data class FindBenefitsLifelongBenefitsItemInfo(
    @SerializedName("star") val title: String? = null,
    val res: Int = 0,
    @SerializedName("common") val subtitle : String? = null
)
