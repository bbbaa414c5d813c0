/*
 * Gson model for one category tab, pairing its title and item type with a new-arrival tag and some
 * selection state.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.MallNewTag

class MineMallDressTableEntity {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("item_type")
    var type: String? = null

    @SerializedName("new_arrival_tag")
    var mallNewTag: MallNewTag? = null

    /**
     * This field and the two below are not annotated, so Gson matches their own names; otherwise
     * they keep their defaults.
     */
    var showRedPoint:Boolean = false

    var defaultFilterType: String? = null

    var isSelect = false
}
