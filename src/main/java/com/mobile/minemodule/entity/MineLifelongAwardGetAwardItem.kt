/*
 * Gson-mapped award entry with nullable icon, jump target, name and button text, where the JSON
 * keys "title" and "content" fill name and btn.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineLifelongAwardGetAwardItem(
    @SerializedName("img")
    var icon: String? = null,
    @SerializedName("jump_type")
    var type: String? = null,
    @SerializedName("jump_url")
    var url: String? = null,
    @SerializedName("title")
    var name: String? = null,
    @SerializedName("content")
    var btn: String? = null,
) {
}
