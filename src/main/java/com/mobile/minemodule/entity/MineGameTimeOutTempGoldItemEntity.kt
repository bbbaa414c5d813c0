/*
 * Maps one temporary gold row: title carries coin_num and subtitle carries over_time, both as
 * strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineGameTimeOutTempGoldItemEntity {
    @SerializedName("coin_num")
    var title: String? = null

    @SerializedName("over_time")
    var subtitle: String? = null
}
