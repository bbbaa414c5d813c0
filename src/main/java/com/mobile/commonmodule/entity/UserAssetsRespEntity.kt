/*
 * Reads coin_num and gold_num from JSON as strings, null when missing.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class UserAssetsRespEntity {
    @SerializedName("coin_num")
    var coin: String? = null

    @SerializedName("gold_num")
    var gold: String? = null

}
