/*
 * Carries a button's title, type and jump target, read by Gson from the snake_case keys jump_type
 * and jump_url.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class TitleShowBtnEntity {
    @SerializedName("jump_type")
    var jumpType: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null
}
