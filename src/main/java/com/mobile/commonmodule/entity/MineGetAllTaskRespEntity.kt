/*
 * Reply wrapping a message and an optional pop; each stays null when its JSON key is absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineGetAllTaskRespEntity {
    @SerializedName("error")
    var msg: String? = null

    @SerializedName("pop")
    var pop: MineGetAllTaskPopEntity? = null
}
