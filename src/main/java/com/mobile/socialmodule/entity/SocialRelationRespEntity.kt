/*
 * Gson response whose relation switches arrive as strings, and the helper methods turn those
 * string flags into booleans by exact match.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

data class SocialRelationRespEntity(
    // 加入黑名单：-1 禁用 其余启用
    @SerializedName("add_black") val addBlack: String? = null,
    // 解除好友关系：1 启用 其余禁用
    @SerializedName("delete_friend") val deleteFriend: String? = null,
    // 解除CP关系：1 启用 其余禁用
    @SerializedName("delete_partner") val deletePartner: String? = null,
) {
    /**
     * Null or any value other than "-1" leaves blacklisting enabled.
     */
    fun isAddBlackDisabled(): Boolean = addBlack == "-1"

    /**
     * Null or any value other than "1" counts as disabled.
     */
    fun isDeleteFriendEnabled(): Boolean = deleteFriend == "1"

    fun isDeletePartnerEnabled(): Boolean = deletePartner == "1"
}
