/*
 * Gson model of one chat bubble choice: its colour and image, the special and mall-owner flags,
 * and the selected key. isChecked is a second boolean with no @SerializedName that starts false.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineChangeChatBubbleItemEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String? = null

    @SerializedName("color")
    var bubbleColor: String? = null

    @SerializedName("img")
    var bubbleImage: String? = null

    @SerializedName("is_special")
    var isSpecial: Boolean = false

    @SerializedName("is_mall_owner")
    var isMallOwner: Boolean = false

    @SerializedName("selected")
    var selected: Boolean = false

    var isChecked: Boolean = false
}
