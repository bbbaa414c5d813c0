/*
 * Gson fills list from the JSON "list" array of LoginUserInfoEntity, and list stays null until
 * something sets it.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.LoginUserInfoEntity

data class TeamLinkPlayUserListEntity(
    @SerializedName("list")
    var list: MutableList<LoginUserInfoEntity>? = null
)
