/*
 * Holds the JSON refresh flag; isRefresh is true only when it equals "1".
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CheckUploadUsageTimeEntity {

    @SerializedName("refresh")
    var status: String? = null

    fun isRefresh(): Boolean {
        return status != null && status == "1"
    }
}
