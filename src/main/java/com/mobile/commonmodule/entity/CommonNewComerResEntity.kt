/*
 * Gson target for a response holding the gift list, a tip object and a new-claim flag.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonNewComerResEntity {

    @SerializedName("list")
    var sourList: MutableList<CommonNewComerGiftItemEntity>? = null

    @SerializedName("tip")
    var tip: CommonNewComerTipEntity? = null

    /**
     * Stays "-1" when the key is absent, so hasNewClaim is false unless "1" arrives.
     */
    @SerializedName("has_new_claim")
    var status: String = "-1"

    companion object {
        const val TYPE_V = "1"
        const val TYPE_H = "2"
    }

    fun hasNewClaim(): Boolean {
        return "1" == status
    }
}
