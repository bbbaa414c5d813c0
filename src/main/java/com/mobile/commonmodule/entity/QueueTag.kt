/*
 * Gson-mapped tag with a color and a max_time value, all nullable.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class QueueTag {
    var tag: String? = null

    @SerializedName("max_time")
    var maxTime: Long? = null
    var color: String? = null
}
