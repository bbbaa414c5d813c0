/*
 * One popup item: its label, read from the JSON key "title", plus a jump type and a jump URL.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineGetAllTaskPopItemEntity {
    @SerializedName("title")
    var btn: String? = null

    @SerializedName("jump_type")
    var jump_type: String? = null

    @SerializedName("jump_url")
    var jump_url: String? = null
}
