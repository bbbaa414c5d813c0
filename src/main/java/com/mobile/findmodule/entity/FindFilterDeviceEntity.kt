/*
 * Describes one device filter tag from JSON and turns its attr_type string into a platform icon or
 * a type check.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.findmodule.R

data class FindFilterDeviceEntity(
    @SerializedName("tag_id")
    val id: String? = null,
    @SerializedName("tag_name")
    val label: String? = null,
    @SerializedName("attr_type")
    val type: String? = null,
    @SerializedName("selected")
    val selected: String? = null,
    @SerializedName("select_type")
    val selectType: String? = null
) {
    /**
     * Returns null for any type other than "1", "2" or "3", including "99" and null, so such tags
     * show no icon.
     */
    fun getTypeIcon(): Int? {
        return when (type) {
            "1" -> R.mipmap.buddy_ic_android
            "2" -> R.mipmap.buddy_ic_ios
            "3" -> R.mipmap.buddy_ic_pc
            else -> null
        }
    }

    fun isAndroidType(): Boolean {
        return type == "1"
    }

    /**
     * The "99" code has no matching icon in getTypeIcon.
     */
    fun isUnknownType(): Boolean {
        return type == "99"
    }

    fun isIosType(): Boolean {
        return type == "2"
    }

    fun isPcType(): Boolean {
        return type == "3"
    }
}
