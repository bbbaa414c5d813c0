/*
 * Gson-mapped privilege details for a meme group, with a VIP check on its tag.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonMemeGroupPrivilegeEntity(
    @SerializedName(value = "vip_tag")
    var tag: String? = null,
    @SerializedName(value = "group_id")
    var groupID: String? = null,
    @SerializedName(value = "group_name")
    var groupName: String? = null,
    @SerializedName(value = "content")
    var content: String? = null
) {

    /**
     * True only for tag "2"; a null or any other tag gives false.
     */
    fun isVip(): Boolean {
        return tag != null && "2" == tag
    }
}
