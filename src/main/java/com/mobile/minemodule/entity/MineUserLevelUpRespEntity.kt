/*
 * Gson wrapper whose only field holds the level-up popup, read from JSON key "pop".
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineUserLevelUpRespEntity(
    @SerializedName("pop")
    var pop: MineUserLevelUpPopEntity? = null
)
