package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

// 底部配置
data class FindBenefitsBottomConfigInfo(
    @SerializedName("vip0") val normal: FindBenefitsVipBenefitsItemInfo? = null, // 0
    @SerializedName("vip1_4") val vip1_4: FindBenefitsVipBenefitsItemInfo? = null, // 1-4
    @SerializedName("vip5_6") val vip5_6: FindBenefitsVipBenefitsItemInfo? = null, // 5-6
    @SerializedName("vip7_8") val vip7_8: FindBenefitsVipBenefitsItemInfo? = null,  // 7-8
    @SerializedName("vip9") val vip9: FindBenefitsVipBenefitsItemInfo? = null, // 9
    @SerializedName("vip10") val vip10: FindBenefitsVipBenefitsItemInfo? = null // 10
)
