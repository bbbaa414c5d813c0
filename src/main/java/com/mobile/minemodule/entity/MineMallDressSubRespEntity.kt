/*
 * Gson model for a sub-page response, holding a list of common dress items and an optional tip.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressSubRespEntity {

    @SerializedName("list")
    var list:List<MineMallDressCommonEntity>? = null

    /**
     * Not annotated, so Gson fills it from the key "tip".
     */
    var tip:MineMallDressSubTipEntity? = null
}
