/*
 * Gson body of a friend search: the list of found users, null when absent.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

class SocialAddFriendSearchRespEntity(
    @SerializedName("list")
    var list: List<SocialSearchFriendItemEntity>? = null
)
