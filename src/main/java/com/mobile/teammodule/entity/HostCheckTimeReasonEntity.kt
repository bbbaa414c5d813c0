package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class HostCheckTimeReasonEntity(
    @SerializedName("remain_time")
    var remainTime: String? = null,
    var msg: String? = null
)
