/*
 * Gson-mapped booking entity that adds an icon, title, content and three subtitles on top of the
 * fields of CommonBaseEntity.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommonBaseEntity

class GameBookingEntity: CommonBaseEntity() {

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    /**
     * The three subtitles default to empty strings, unlike icon, title and content, which default
     * to null.
     */
    @SerializedName("sub_title_1")
    var subTitle1: String? = ""

    @SerializedName("sub_title_2")
    var subTitle2: String? = ""

    @SerializedName("sub_title_3")
    var subTitle3: String? = ""
}
