/*
 * Gson response for homepage image choices that carries titles, jump data, score, a background and
 * a page of MineChangeHomepageSubBean items; the companion holds the string codes for image types
 * and custom actions.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.UserHomepageBgEntity

data class MineChangeHomepageSubRespEntity(
    @SerializedName("status") var status: String? = null,
    @SerializedName("head_title") var headTitle: String? = null,
    @SerializedName("tail_title") var bottomMsg: String? = null,
    // 1 开启  其他不开启
    @SerializedName("star_status") var star_status: String? = null,
    @SerializedName("jump_type") var jumpType: String? = null,
    @SerializedName("jump_url") var url: String? = null,
    @SerializedName("score") var score: String? = null,
    @SerializedName("background_img") var homepageBg: UserHomepageBgEntity? = null,
    @SerializedName(value = "img_info", alternate = ["list"]) var list: List<MineChangeHomepageSubBean>? = null,
    /** Where the next page starts. */
    @SerializedName("last_id") var lastId: String? = null
) {
    /**
     * Only star_status exactly "1" turns the star on; null or any other value means off.
     */
    fun isStarOn(): Boolean = star_status != null && "1" == star_status

    companion object {
        // 1 终身 2 系统 3 自定义
        const val TYPE_LIFELONG = "1"
        const val TYPE_SYSTEM = "2"
        const val TYPE_CUSTOM = "3"

        // 上传
        const val TYPE_CUSTOM_ACTION_UPLOAD = "1"

        // 审核中
        const val TYPE_CUSTOM_ACTION_REVIEWING = "2"

        /**
         * Holds the same value "3" as TYPE_CUSTOM, so a comparison against either constant matches
         * both.
         */
        const val TYPE_CUSTOM_ACTION_TOMONTH = TYPE_CUSTOM

        const val TYPE_CUSTOM_ACTION_CHECK_REPLACE = "4"

        const val TYPE_CUSTOM_ACTION_TODAY = "5"

        // 重新上传
        const val TYPE_CUSTOM_ACTION_RE_UPLOAD = "6"

        // 更换替换
        const val TYPE_CUSTOM_ACTION_REPLACE = "7"
    }
}
