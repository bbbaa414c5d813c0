/*
 * Describes one game in the high-config test list, read by Gson from the keys gid, img, name and
 * intro into private fields that are reached through matching get…Value and set…Value methods.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**高配测试*/
data class HighConfigGameItemBean(
    @SerializedName("gid")
    private var id: String? = null,
    @SerializedName("img")
    private var imgUrl: String? = null,
    @SerializedName("name")
    private var title: String? = null,
    @SerializedName("intro")
    private var subtitle: String? = null
) {
    /**
     * 游戏ID
     */
    fun getIdValue() = id

    /**
     * 游戏图标
     */
    fun getImgUrlValue() = imgUrl

    /**
     * 游戏副标题
     */
    fun getSubtitleValue() = subtitle

    /**
     * 游戏标题
     */
    fun getTitleValue() = title

    fun setIdValue(id: String?) {
        this.id = id
    }

    fun setImgUrlValue(imgUrl: String?) {
        this.imgUrl = imgUrl
    }

    /**
     * subtitle is bound to the JSON key intro, the same key name the parent bean maps to its tip.
     */
    fun setSubtitleValue(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun setTitleValue(title: String?) {
        this.title = title
    }
}
