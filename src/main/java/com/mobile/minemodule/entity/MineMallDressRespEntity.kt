/*
 * Gson model for the dress mall's main response: the pay-type filter list and the list of category
 * tabs.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressRespEntity {

    /**
     * Category codes are strings, so they can only be compared with the string type fields, not
     * with numbers.
     */
    companion object{
        const val TYPE_DRESS_TITLE = "3"
        const val TYPE_DRESS_BOX = "2"
        const val TYPE_DRESS_PENDANT = "4"
        const val TYPE_DRESS_CHAT_BUBBLE = "5"

    }

    @SerializedName("pay_types")
    var list:List<MineMallDressFilterEntity>? = null

    @SerializedName("items")
    var titleList:List<MineMallDressTableEntity>? = null

}
