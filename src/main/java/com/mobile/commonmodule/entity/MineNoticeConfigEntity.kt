/*
 * Maps three string switches from JSON and derives notice decisions from them. Each banner shows
 * only when both the red-point switch and its own switch equal the string "1".
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineNoticeConfigEntity {

    /**
     * 开启 红点提醒
     */
    @SerializedName("remind_red")
    var redPointNotice: String? = null

    /**
     * 已开启 && 进游戏通知
     */
    @SerializedName("remind_in_game")
    var inGameBannerNotice: String? = null

    /**
     * 已开启 && 未进游戏通知
     */
    @SerializedName("remind_no_game")
    var outGameBannerNotice: String? = null



    fun shouldShowInGameBanner(): Boolean {
        return isRedPointNotice() && inGameBannerNotice == "1"
    }

    fun shouldShowOutGameBanner(): Boolean {
        return isRedPointNotice() && outGameBannerNotice == "1"
    }

    /**
     * This is an exact string match, so null, "0" or "true" all give false, which also turns both
     * banners off.
     */
    fun isRedPointNotice(): Boolean {
        return redPointNotice == "1"
    }

}
