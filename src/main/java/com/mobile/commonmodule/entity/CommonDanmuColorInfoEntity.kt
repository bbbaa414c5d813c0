/*
 * Danmu color data: a lock title, a list of color items whose elements may be null, and an is_show
 * code tested by three helpers.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class CommonDanmuColorInfoEntity(
    @SerializedName("lock_title")
    var lock: CommonUpdateRightsLockTitleEntity? = null,
    @SerializedName("list")
    var list: List<CommonDanmuColorItemInfoEntity?>? = null,
    @SerializedName("is_show")
    var showStatus: String? = null
) {

    /**
     * Each helper compares showStatus with one literal; null or any other value, such as "0",
     * makes all three false.
     */
    fun isStatusMinusOne(): Boolean = showStatus != null && "-1" == showStatus


    fun isStatusOne(): Boolean = showStatus != null && "1" == showStatus


    fun isStatusTwo(): Boolean = showStatus != null && "2" == showStatus
}
