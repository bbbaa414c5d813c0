/*
 * Gson model of a find article's extra details. Counts arrive as strings, any missing string stays
 * null, and is_collect defaults to false.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindDetailExtraEntity(
    @SerializedName("hot")
    var hot: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("ip")
    var ip: String? = null,
    @SerializedName("collect_num")
    var collectNum: String? = null,
    @SerializedName("comment_num")
    var commentNum: String? = null,
    @SerializedName("comment_status")
    var commentStatus: String? = null,
    @SerializedName("is_collect")
    var isCollect: Boolean = false
)
