/*
 * Gson fills three nullable item fields from the JSON keys release_partner_limit,
 * release_partner_expire and save_partner_expire_limit, leaving null any key that is missing.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindBenefitsTopConfigInfo(
    @SerializedName("release_partner_limit")
    val limit: FindBenefitsLifelongBenefitsItemInfo? = null,
    @SerializedName("release_partner_expire")
    val expire: FindBenefitsLifelongBenefitsItemInfo? = null,
    @SerializedName("save_partner_expire_limit")
    val timeOut: FindBenefitsLifelongBenefitsItemInfo? = null
)
