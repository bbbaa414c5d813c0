/*
 * Wraps a user item and its stint_state read from JSON.
 */
package com.mobile.teammodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class TeamLinkPlayRemoveLimitRespon(
    @SerializedName("user_info") var item: TeamLinkPlayLimitUserItemEntity? = null,
    @SerializedName("stint_state") var status: String? = null
) {
    /**
     * True only when status is exactly "-1"; a null or empty status gives false.
     */
    fun isRemoved(): Boolean =
        !TextUtils.isEmpty(status) && "-1" == status
}
