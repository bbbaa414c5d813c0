/*
 * Gson-mapped guide holding a title and a list of UpLevelItemEntity entries, both nullable.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class UpLevelGuideEntity(
    @SerializedName("title")
     var title: String? = null,
    @SerializedName("list")
     var list: List<UpLevelItemEntity>? = null
)
