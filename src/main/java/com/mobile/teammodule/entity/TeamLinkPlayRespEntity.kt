/*
 * Holds a response's rooms, score, tip and error text; code has no default, so every constructor
 * call must pass it.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

data class TeamLinkPlayRespEntity(
    @SerializedName("list") var list: List<LinkPlayRoom>? = null,
    @SerializedName("score") var score: String? = "",
    @SerializedName("tip") var tipInfo: TeamLinkPlayTipEntity? = null,
    var code: Int?,
    var error: String? = ""
)
