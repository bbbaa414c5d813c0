/*
 * Gson-mapped item of an entry effect list. Its Boolean getters turn string flags into checks, and
 * each getter is false when its field is null.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/**
 * isUse has no SerializedName, so Gson matches it to a JSON key of the same name. is_own has three
 * outcomes: "1" makes isOwned true, "-1" makes isNotOwned true, and null or any other value, such
 * as "0", leaves both false.
 */
data class TeamEntryEffectItemEntity(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var title: String? = null,
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("img")
    var icon: String? = null,
    @SerializedName("font_color")
    var textColor: String? = null,
    @SerializedName("is_used")
    var status: String? = null,
    var isUse: Boolean? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("is_own")
    var is_own: String? = null,
    @SerializedName("price_type")
    var type:String? = null
) {
    //id为0表示免费
    val isFree: Boolean
    get() = id != null && "0" == id

    //是否使用中
    val isUsed: Boolean
        get() = status != null && "1" == status

    //1:拥有
    val isOwned: Boolean
        get() = is_own != null && "1" == is_own

    //-1:不拥有
    val isNotOwned: Boolean
        get() = is_own != null && "-1" == is_own

    /**
     * Holds the same buy-now rule as the detail entity, with price_type "1" read from the property
     * named type.
     */
    val isBuyNow: Boolean
        get() = type != null && "1" == type
}
