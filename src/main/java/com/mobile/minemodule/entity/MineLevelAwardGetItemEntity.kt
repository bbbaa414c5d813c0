/*
 * Gson-mapped level award item holding an icon, goods name, button text and a jump type and URL,
 * each defaulting to an empty string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineLevelAwardGetItemEntity {
    @SerializedName("img")
    var icon: String = ""

    @SerializedName("goods_name")
    var title: String = ""

    @SerializedName("btn_title")
    var btn: String = ""

    @SerializedName("jump_type")
    var type: String = ""

    @SerializedName("jump_url")
    var url: String = ""
}
