package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**积分详情*/
class IntegralDetailBean(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("ctime")
    var subtitle: String? = null,
    @SerializedName("num")
    var count: String? = null
) {}
