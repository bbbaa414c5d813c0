/*
 * Gson models of a find article's detail and its linked game. Missing fields keep their defaults:
 * null, 0, an empty game id or false.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * gameInfo stays null when the reply has no game_info.
 */
data class FindDetailRespEntity(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("jump_type")
    var jumpType: Int = 0,
    @SerializedName("game_info")
    var gameInfo: FindDetailGameInfo? = null
)

data class FindDetailGameInfo(
    @SerializedName("game_id")
    var gameId: String = "",
    @SerializedName("is_game")
    var isGame: Boolean = false,
    @SerializedName("is_playable")
    var isPlayable: Boolean = false,
    @SerializedName("is_installed_app")
    var isInstalledApp: Boolean = false
)
