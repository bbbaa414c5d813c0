/*
 * Maps partner_show into status; isShown is true only when status is exactly "1".
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CheckPartnerIndexRespEntity(
    @SerializedName("partner_show")
    var status: String? = null,
) {
    fun isShown(): Boolean = null != status && "1" == status
}
