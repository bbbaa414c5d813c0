/*
 * Header description text: "describe_title" maps to title and "describe_info" to subtitle.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailHeadDesEntity {
    @SerializedName("describe_title")
    var title: String? = null

    @SerializedName("describe_info")
    var subtitle: String? = null
}
