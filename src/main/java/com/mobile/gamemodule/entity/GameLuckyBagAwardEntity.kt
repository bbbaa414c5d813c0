/*
 * Gson model of one lucky-bag award; JSON keys map to differently named fields, e.g. name to
 * title, award_time to subtitle.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagAwardEntity {
    @SerializedName("award_id")    var type: String? = null
    @SerializedName("name")    var title: String? = null
    @SerializedName("award_time")    var subtitle: String? = null
    @SerializedName("img")    var icon: String? = null
    @SerializedName("source")    var tag: String? = null
}
