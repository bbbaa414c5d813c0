/*
 * Gson maps the response "list" into selectGames, which is null when nothing sets it.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class TeamSelectGameRespEntity {
    @SerializedName("list")
    var selectGames: MutableList<TeamSelectGameTypeItem>? = null
}
