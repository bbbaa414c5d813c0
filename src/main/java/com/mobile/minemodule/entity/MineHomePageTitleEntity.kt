package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：添加标题信息
 */
class MineHomePageTitleEntity {
    /**
     * id
     */
    @SerializedName("id")
    var id: String = ""

    /**
     * icon
     */
    @SerializedName("icon")
    var icon: String = ""

    /**
     * title
     */
    @SerializedName("title")
    var title: String = ""
}
