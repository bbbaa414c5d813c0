package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped holder for an id and start and end time strings, with no Parcelable support.
 */
class MineWelfareItem {
    var id: String? = null
    @SerializedName("start_time")
    var startTime: String? = null
    @SerializedName("end_time")
    var endTime: String? = null
}
