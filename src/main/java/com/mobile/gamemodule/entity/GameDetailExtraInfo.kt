/*
 * Gson-mapped holder for an optional maintenance tip (key tips) and share slogan (key
 * share_slogan), null when absent.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

data class GameDetailExtraInfo(
    /**
     * 游戏维护提示
     */
    @SerializedName("tips")
    var maintainTip: String? = null,

    /**
     * 分享标语
     */
    @SerializedName("share_slogan")
    var shareSlogan: String? = null
) {
}
