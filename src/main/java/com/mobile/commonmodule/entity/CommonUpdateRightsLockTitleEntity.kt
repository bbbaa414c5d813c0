/*
 * Gson model for the rights-lock title, with a jump target and two status strings read through the
 * flags below.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonUpdateRightsLockTitleEntity(
    @SerializedName("sub")
    var title: String? = null,
    @SerializedName("jump_type")
    var jumpType: String? = null,
    @SerializedName("jump_url")
    var jumpUrl: String? = null,
    /**
     * 权益锁状态
     */
    @SerializedName("lock_status")
    var status: String? = null,
    /**
     * 图标状态
     */
    @SerializedName("icon_status")
    var iconStatus: String? = null
) {
    /**
     * Both flags are true only for the exact string "1"; null, "0" or any other value counts as
     * inactive.
     */
    val isIconStatusActive get() = iconStatus != null && "1" == iconStatus

    val isStatusActive get() = status != null && "1" == status

}
