package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/** A seat the host can take control from; manager 1: the seat the host holds. */
class ControlSeatEntity(
    var position: Int = 0,
    var uid: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var manager: Int = 0
) {
    val isHasUser: Boolean
        get() = !uid.isNullOrEmpty()
}
