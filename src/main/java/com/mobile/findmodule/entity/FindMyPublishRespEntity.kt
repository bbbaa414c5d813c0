/*
 * Holds published cards split into current and expired lists, lifelong lead counts read from
 * role_num, and a title for the expired list, all nullable.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindMyPublishRespEntity(
        @SerializedName("list")
        val publishingList: List<FindPartnerCardsRespEntity>? = null,
        @SerializedName("expireList")
        val pastList: List<FindPartnerCardsRespEntity>? = null,
        @SerializedName("role_num")
        val lifelongLeadInfo: FindMyPublishLifelongLeadEntity? = null,
        @SerializedName("expire_content")
        val expireListTitle: String? = null
) {
    /**
     * String codes naming the current and expired lists.
     */
    companion object {
        const val TYPE_PUBLISHING = "0"
        const val TYPE_PAST = "1"
    }
}
