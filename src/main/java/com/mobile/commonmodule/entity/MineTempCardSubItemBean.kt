/*
 * A single temporary card with its id, titles, end time, and button title and type, all kept as
 * strings.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineTempCardSubItemBean {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("use_time_end")
    var endTime: String? = null

    @SerializedName("btn_title")
    var btnTitle: String? = null

    @SerializedName("btn_type")
    var btnType: String? = null

    /**
     * Has no annotation and stays 0L unless the JSON has a matching key.
     */
    var standTime: Long = 0L
}
