package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

/** A page of friend applications; lastId is the cursor of the next page. */
class SocialFriendApplicationEntity(
    @SerializedName("list")
    var list: List<SocialFriendApplicationItemEntity>? = null,
    @SerializedName("tip")
    var tip: String? = null,
    @SerializedName("last_id")
    var lastId: String? = null
)
