/*
 * Parcelable game entry that Gson fills from the id, img, title and related keys. The type field
 * has no SerializedName, so Gson matches it by the field name "type". isAll and setAll read and
 * write type as a flag in which 1 means all.
 */
package com.mobile.teammodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamSelectGameItem(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("img")
    var icon: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("tag")
    var tag: String? = "",
    @SerializedName("color")
    var color: String? = "",
    @SerializedName("jumpId")
    var jumpId: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("subtitle")
    var subtitle: String? = "",
    @SerializedName("isPublish")
    var isPublish: String? = "",

    /**
     * 为 1 时表示“全部”
     */
    var type: Int = 0

) : Parcelable {
    fun isAll(): Boolean {
        return type == 1
    }

    fun setAll(isAll: Boolean) {
        // setAll only ever writes 1 or 0, while isAll treats any value other than 1 as not-all.
        type = if (isAll) {
            1
        } else {
            0
        }
    }
}
