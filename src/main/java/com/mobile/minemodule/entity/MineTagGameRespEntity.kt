/*
 * Holds a tag's game category list together with its title and tag id, parsed by Gson.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null.
 */
data class MineTagGameRespEntity(
        @SerializedName("list")
        var list: List<TagGameTypeItemEntity>? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("tag_id")
        var tag_id: String? = null
)
