/*
 * Top-level lucky bag notice response filled by Gson; every property's JSON key differs from its
 * Kotlin name, so a rename must keep the annotation.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagNoticeEntity {
        @SerializedName("notice")
        var activityList: List<GameLuckyBagNoticeActivityEntity>? = null
        @SerializedName("activity")
        var hotList: List<GameLuckyBagNoticeHotEntity>? = null
        @SerializedName("star_activity")
        var lifelong: GameLuckyBagNoticeLifelongEntity? = null
        @SerializedName("background_img")
        var img: String? = null
}
