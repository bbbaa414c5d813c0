/*
 * Gson-read mute state: is_mute defaults to false and mute_str to null when the JSON omits them.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class ForumCheckUserMuteEntity(
    @SerializedName("is_mute")
    var is_mute:Boolean = false,
    @SerializedName("mute_str")
    var mute_str:String? = null
) {
}
