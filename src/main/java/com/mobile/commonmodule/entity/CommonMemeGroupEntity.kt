/*
 * Gson-mapped meme group holding its id, privilege details, and the meme items read from JSON key
 * item.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonMemeGroupEntity(
    @SerializedName(value = "group_id")
    var groupID: String? = null,
    var privilege: CommonMemeGroupPrivilegeEntity? = null,
    @SerializedName(value = "item")
    var list: List<CommonMemeItemEntity>? = null
)
