/*
 * Holds one game filter tag read from JSON by Gson, with string flags checked by helpers rather
 * than parsed into booleans. Style has no SerializedName, so Gson reads it from a "style" key.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindFilterGameEntity(
    @SerializedName("tag_id") val id: String?=null,
    @SerializedName("icon_url") val icon: String?=null,
    @SerializedName("tag_name") val label: String?=null,
    @SerializedName("select_type") val selectType: String?=null,
    @SerializedName("selected") val selected:String?=null,
    @SerializedName("search") val search: String?=null,
    val style: String?=null
) {
    /**
     * Returns id as it is, so it is null whenever tag_id was absent.
     */
    val idValue get() = id

    // 工具方法
    fun isStyleOne(): Boolean = style == "1"
    fun isStyleTwo(): Boolean = style == "2"
    fun isStyleOneOrTwo(): Boolean = style == "1" || style == "2"
    /**
     * A search value other than "1" or "0", null included, makes both isSearchOn and isSearchOff
     * return false.
     */
    fun isSearchOn(): Boolean = search == "1"
    fun isSearchOff(): Boolean = search == "0"
}
