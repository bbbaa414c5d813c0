/*
 * Gson model with an id, status, bottom status, title, subtitle, name, gold amount and two icons.
 * Every value except id is a nullable string, and id falls back to an empty string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallPropstEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("status")
    var status: String? = null

    @SerializedName("bottom_status")
    var bottomStatus: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("gold")
    var gold: String? = null

    @SerializedName("unit_icon")
    var unitIcon: String? = null

    @SerializedName("tip_icon")
    var tipIcon: String? = null
}
