/*
 * Gson page of the block list with a tip; both fields are private and read only through list() and
 * tip().
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

class SocialBlackListRespEntity(
    @SerializedName("list")
    private var list: List<SocialBlackItemEntity>? = null,
    @SerializedName("tip")
    private var tip: String? = null
) {
    fun list(): List<SocialBlackItemEntity>? = list

    fun tip(): String? = tip
}
