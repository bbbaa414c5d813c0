package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/** One limit set on a member of a link-play room. */
class TeamLinkPlayLimiTypeItemEntity(
    var uid: String? = null,
    @SerializedName("type_id")
    var typeId: String? = null,
    @SerializedName("type_name")
    var typeName: String? = null
)
