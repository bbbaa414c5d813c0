/*
 * Holds a popup message plus left and right items, each parsed by Gson into
 * MineGetAllTaskPopItemEntity.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineGetAllTaskPopEntity {
    @SerializedName("error")
    var msg: String? = null

    @SerializedName("left")
    var left: MineGetAllTaskPopItemEntity? = null

    @SerializedName("right")
    var right: MineGetAllTaskPopItemEntity? = null
}
