/*
 * One guide entry that Gson fills from jump_url, title and jump_type; every field may stay null.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class UpLevelItemEntity(
    @SerializedName("jump_url")
    var jumpUrl : String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("jump_type")
    var jumpType: String? = null
)
