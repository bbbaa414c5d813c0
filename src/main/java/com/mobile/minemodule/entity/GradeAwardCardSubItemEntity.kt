/*
 * One gift on a grade award card, mapped from JSON by Gson; its type can be tested with isTypeTwo.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * sub card of grade award
 */
data class GradeAwardCardSubItemEntity(
        @SerializedName("img")
        var icon: String? = null,

        @SerializedName("goods_name")
        var name: String? = null,

        @SerializedName("tag")
        var tag: String? = null,

        @SerializedName("goods_id")
        var id: String? = null,

        @SerializedName("type")
        var type: String? = null) {

    /**
     * Compares type as text, so a null type or a value such as "02" returns false.
     */
    fun isTypeTwo()= type!=null&&"2"==type
}
