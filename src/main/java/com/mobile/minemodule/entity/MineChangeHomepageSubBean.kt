/*
 * Gson model for one homepage image option; isSelect, isLocal, tag and type have no annotation and
 * keep their defaults unless code sets them.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineChangeHomepageSubBean(
    @SerializedName("id") var id: String? = null,
    @SerializedName("img") var icon: String? = null,
    @SerializedName("audit_status") var status: String? = null,
    var isSelect: Boolean = false,
    var isLocal: Boolean = false,
    var tag: String? = null,
    @SerializedName("title") var name: String? = null,
    var type: String? = null

) {
    /**
     * True only for audit_status "-1".
     */
    fun isStatusNegative(): Boolean = status != null && "-1" == status
}
