/*
 * One item of a home category module, filled by Gson from the keys named in @SerializedName; the
 * open class holds one flat set of fields for every kind of item, so any string field stays null
 * and any flag stays false or 0 when its key is absent, because Gson builds the object with the
 * no-argument constructor and only sets the keys it finds.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 首页分类模块中的一项（游戏、专题或直播间）
 */
open class GameTypeCommonSubItem {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("gid")
    var gid: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("other_title")
    var otherTitle: String? = null

    @SerializedName("other_subtitle")
    var otherSubtitle: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("small_icon")
    var smallIcon: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("cover_url")
    var coverUrl: String? = null

    @SerializedName("play_url")
    var playUrl: String? = null

    @SerializedName("game_type")
    var gameType: String? = null

    /**
     * A missing action_type leaves 0.
     */
    @SerializedName("action_type")
    var actionType: Int = 0

    @SerializedName("action_value")
    var actionValue: String? = null

    /**
     * Gson sets the field by its key, so the is-prefixed Kotlin name does not change the JSON
     * name; a missing key leaves false.
     */
    @SerializedName("enable")
    var isEnable: Boolean = false

    @SerializedName("room_type")
    var roomType: String? = null

    @SerializedName("is_private")
    var isPrivate: Boolean = false

    @SerializedName("message")
    var message: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Kept as the server's string, not parsed as a number.
     */
    @SerializedName("number")
    var number: String? = null

    @SerializedName("number_visible")
    var isNumberVisible: Boolean = false

    @SerializedName("tag_text")
    var tagText: String? = null

    @SerializedName("tag_start_color")
    var tagStartColor: String? = null

    @SerializedName("tag_end_color")
    var tagEndColor: String? = null
}
