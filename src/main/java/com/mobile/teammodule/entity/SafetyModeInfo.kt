/*
 * Safety-mode state: code 0 means success, is_open 1 means on, and each listed user is limited
 * when is_limit is 1.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class SafetyModeInfo(
    var code: Int = 0,
    @SerializedName("is_open")
    var open: Int = 0,
    @SerializedName("user_list")
    var userList: List<User>? = null
) {
    val isSuccess: Boolean
        get() = code == 0

    val isOpen: Boolean
        get() = open == 1

    class User(
        var uid: String? = null,
        @SerializedName("is_limit")
        var limit: Int = 0
    ) {
        val isLimit: Boolean
            get() = limit == 1
    }
}
