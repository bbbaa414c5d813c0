/*
 * Gson maps JSON img to icon and msg to title; both may be null.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonAddBlackTipEntity {

    @SerializedName("img")
    var icon: String? = null

    @SerializedName("msg")
    var title: String? = null
}
