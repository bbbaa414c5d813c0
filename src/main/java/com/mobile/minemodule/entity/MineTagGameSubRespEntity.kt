/*
 * Holds a game list and its score string, parsed by Gson from JSON.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineTagGameSubRespEntity(
        @SerializedName("list")
        var list: List<TagGameItemEntity>? = null,

        @SerializedName("score")
        var score: String? = null
)
