/*
 * Gson model for one pay-type filter entry, holding a type code, a title and a selection flag.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressFilterEntity {

    @SerializedName("type")
    var type:String? = null

    @SerializedName("title")
    var title:String? = null

    /**
     * Not annotated, so Gson matches the key "isSelect"; otherwise it keeps false.
     */
    var isSelect = false
}
