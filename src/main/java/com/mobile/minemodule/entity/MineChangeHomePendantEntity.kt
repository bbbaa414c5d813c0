/*
 * Gson model that pairs a score string, empty by default, with a nullable list of pendant items.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineChangeHomePendantEntity {
    @SerializedName("score")
    var score: String = ""

    @SerializedName("list")
    var list: List<MineChangeHomePendantItemEntity>? = null

}
