/*
 * Holds one page of match results read by Gson from JSON keys such as list, search_info and
 * cursor. Every field is nullable and defaults to null, except is_next, which defaults to false.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindMatchResultRespEntity(
        @SerializedName("list")
        val list: List<FindPartnerCardsRespEntity>? = null,
        @SerializedName("search_info")
        val titleInfo: FindPartnerCardsRespEntity? = null,
        @SerializedName("one_content")
        val bottomContent: String? = null,
        @SerializedName("matched_total")
        val total: String? = null,
        @SerializedName("none_content")
        val emptySubText: String? = null,
        @SerializedName("cursor")
        val cursor: String? = null,
        @SerializedName("is_next")
        val is_next: Boolean? = false
)
