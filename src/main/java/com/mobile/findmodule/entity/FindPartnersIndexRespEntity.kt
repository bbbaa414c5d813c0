/*
 * Wraps the Gson-parsed list of index partner cards, and that list may be null.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindPartnersIndexRespEntity(
    @SerializedName("list")
    val list: List<FindPartnerCardsRespEntity>? = null
)
