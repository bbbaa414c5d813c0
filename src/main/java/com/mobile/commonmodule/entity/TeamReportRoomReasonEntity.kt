/*
 * Represents one report reason parsed by Gson. Its local selection flag is stored as an int, where
 * 1 means checked.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class TeamReportRoomReasonEntity {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("text")
    var title = ""
    var check = 0
    val isChecked: Boolean
        get() = check == 1

    fun setCheck(check: Boolean) {
        this.check = if (check) 1 else 0
    }
}
