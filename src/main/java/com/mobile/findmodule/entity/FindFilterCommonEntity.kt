/*
 * Describes one filter tag that Gson parses from tag_id, tag_name, selected and select_type.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindFilterCommonEntity(
    @SerializedName("tag_id")
    val id: String? = null,
    @SerializedName("tag_name")
    val label: String? = null,
    @SerializedName("selected")
    val selected: String? = null,
    @SerializedName("select_type")
    val selectType: String? = null
) {
    /**
     * Both getters pass the nullable strings through unchanged, and selected stays a string rather
     * than a Boolean.
     */
    val idValue get() = id
    val selectedValue get() = selected
}
