/*
 * Gson response whose "pop" array fills list, which stays null when the key is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineLevelAwardGetRespEntity() {
    @SerializedName("pop")
    var list: List<MineLevelAwardGetItemEntity>? = null
}
