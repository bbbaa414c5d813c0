/*
 * Gson models of one row of the find index and its game. Text fields default to null, type
 * defaults to 0 and the game flags default to false.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * gameInfo is null for a row that has no game_info object.
 */
data class FindIndexItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("tag_color")
    var tagColor: String? = null,
    @SerializedName("tag_icon")
    var tagIcon: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("game_info")
    var gameInfo: FindIndexGameInfo? = null
)

/**
 * Unlike in FindDetailGameInfo, gameId here may be null.
 */
data class FindIndexGameInfo(
    @SerializedName("game_id")
    var gameId: String? = null,
    @SerializedName("is_installed")
    var isInstalled: Boolean = false,
    @SerializedName("is_openable")
    var isOpenable: Boolean = false,
    @SerializedName("is_ready")
    var isReady: Boolean = false
)
