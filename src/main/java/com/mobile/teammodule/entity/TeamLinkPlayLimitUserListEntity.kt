/*
 * Pairs a score with a nullable list of user items parsed by Gson.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

data class TeamLinkPlayLimitUserListEntity(
    var score: String? = null,
    @SerializedName("list") var list: List<TeamLinkPlayLimitUserItemEntity>? = null
)
