/*
 * Parses the official_like field of an operation response; isLiked is true only for "1".
 */
package com.mobile.forummodule.entity

import com.google.gson.annotations.SerializedName

data class ForumOperateRespEntity(
    @SerializedName("official_like")
    var officialLike : String? = null
){
    fun isLiked() = officialLike != null && "1" == officialLike
}
