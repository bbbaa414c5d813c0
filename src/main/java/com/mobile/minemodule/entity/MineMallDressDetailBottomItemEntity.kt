/*
 * One bottom-list entry of a dress detail body; "info" maps to subtitle and "jump_title" to other,
 * beside the jump URL and type.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailBottomItemEntity {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("info")
    var subtitle: String? = null

    @SerializedName("jump_title")
    var other: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    @SerializedName("jump_type")
    var jumpType: String? = null
}
