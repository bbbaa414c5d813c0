/*
 * Holds one gender filter tag read by Gson and maps its attr_type code to a mipmap icon.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.findmodule.R

data class FindFilterGenderEntity(
    @SerializedName("tag_id") val id: String?=null,
    @SerializedName("tag_name") val label: String?=null,
    @SerializedName("attr_type") val attrType: String?=null,
    @SerializedName("selected") val selected:String?=null,
    @SerializedName("select_type") val selectType: String?=null,
) {
    /**
     * attr_type "1" gives the boy icon and "2" the girl icon; any other value, null included,
     * returns null.
     */
    fun getGenderIconRes(): Int? {
        return when (attrType) {
            "1" -> R.mipmap.buddy_ic_boy
            "2" -> R.mipmap.buddy_ic_girl
            else -> null
        }
    }
}
