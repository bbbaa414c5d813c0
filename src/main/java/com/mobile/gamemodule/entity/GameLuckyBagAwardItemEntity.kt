/*
 * Gson model of an award item; the JSON img key fills pic.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameLuckyBagAwardItemEntity {
    @SerializedName("name") var name: String? = null
    @SerializedName("img") var pic: String? = null
}
