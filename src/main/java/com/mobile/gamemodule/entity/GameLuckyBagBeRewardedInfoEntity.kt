/*
 * Gson model of a won award's details, with name mapped to centerTitle and content to
 * centerSubtitle.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagBeRewardedInfoEntity {
    @SerializedName("img") var icon: String? = null
    @SerializedName("award_id") var type: String? = null
    @SerializedName("content") var centerSubtitle: String? = null
    @SerializedName("name") var centerTitle: String? = null
}
