/*
 * Carries the hall's online count as the server's text, unparsed.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class GameHallMessageOnlineNumber(
    @SerializedName("online_number")
    var onlineNumber: String? = null
)
