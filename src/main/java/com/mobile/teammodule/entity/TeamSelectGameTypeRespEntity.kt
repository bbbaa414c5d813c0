/*
 * Gson maps the "list" array into the TeamSelectGameItem entries held by selectGames.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class TeamSelectGameTypeRespEntity {
    @SerializedName("list")
    var selectGames: MutableList<TeamSelectGameItem>? = null
}
