/*
 * Gson model of one avatar frame with its frame and avatar images. selected comes from the
 * selected key. isChecked is a separate flag with no @SerializedName and starts false.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineChangeBoxItemEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("box")
    var boxIcon: String? = null

    @SerializedName("avatar")
    var avatarIcon: String? = null

    @SerializedName("has_tag")
    var hasTag: Boolean = false

    @SerializedName("selected")
    var selected: Boolean = false

    var isChecked: Boolean = false
}
