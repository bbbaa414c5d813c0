package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 功能：已添加信息
 */
class MineHomePageAlreadEntity {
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
