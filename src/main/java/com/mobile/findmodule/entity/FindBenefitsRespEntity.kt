package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

// VIP 权益
data class FindBenefitsRespEntity(
    @SerializedName("star") val lifelong: FindBenefitsTopInfo? = null, // 终生
    @SerializedName("vip") val vip: FindBenefitsBottomInfo? = null // vip
)
