/*
 * Holds two count-and-expiry pairs, common and star, each a nullable string read by Gson from its
 * matching JSON key.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindMyPublishLifelongLeadEntity(
        @SerializedName("common_num")
        val commonNum: String? = null,
        @SerializedName("common_expire")
        val commonExpire: String? = null,
        @SerializedName("star_num")
        val starNum: String? = null,
        @SerializedName("star_expire")
        val starExpire: String? = null
)
