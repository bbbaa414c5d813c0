/*
 * Wraps a status string from JSON; isStatusOk is true only when it equals "1".
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineCheckExchangeListRespEntity {

    @SerializedName("status")
    var status: String? = null

    fun isStatusOk(): Boolean {
        return status?.let { "1" == it } ?: false
    }
}
