/*
 * Recent-use meme response: free and vip sections filled by Gson, a status starting at INIT, and
 * an untyped custom list.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.basemodule.base.mvi.CommonStatus

data class CommonMemeRecentUseRespEntity(
    @SerializedName(value = "free")
    var freeInfo: CommonMemeRecentUseGroupRespEntity? = null,
    @SerializedName(value = "vip")
    var vipInfo: CommonMemeRecentUseGroupRespEntity? = null,
    var init: CommonStatus = CommonStatus.INIT,
    var customRecentUseList: List<Any>? = null
)
