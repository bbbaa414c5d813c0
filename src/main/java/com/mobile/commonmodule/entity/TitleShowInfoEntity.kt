/*
 * Maps one JSON object to display fields, renaming keys: goods_pic becomes icon, describe becomes
 * des, tip becomes desSub, and jump_intro becomes condition.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class TitleShowInfoEntity {
    @SerializedName("btn")
    var btn: TitleShowBtnEntity? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("goods_pic")
    var icon: String? = null

    @SerializedName("describe")
    var des: String? = null

    @SerializedName("tip")
    var desSub: String? = null

    @SerializedName("jump_intro")
    var condition: String? = null
}
