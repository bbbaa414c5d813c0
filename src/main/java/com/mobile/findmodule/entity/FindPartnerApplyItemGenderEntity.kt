/*
 * Gson-mapped gender tag whose code selects a profile gender icon.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.findmodule.R

data class FindPartnerApplyItemGenderEntity(
    @SerializedName("tag_name") val label: String? = null,
    @SerializedName("attr_type") val attrType: String? = null, // 1 男 2 女 3 不明
) {
    /**
     * Maps "1" and "2" to the male and female mipmaps. Any other code, including null, returns
     * null.
     */
    fun getGenderIcon(): Int? {
        return when (attrType) {
            "1" -> R.mipmap.mine_ic_homepage_male
            "2" -> R.mipmap.mine_ic_homepage_female
            else -> null
        }
    }
}
