package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**积分详情*/
class IntegralDetailRespBean(
    @SerializedName("tips")
    var msg: String? = null,
    @SerializedName("none_title")
    var empty: String? = null,
    @SerializedName("all_points")
    var count: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("list")
    var list: List<IntegralDetailBean>? = null
) {}
