/*
 * Holds the operate_desc text from a Gson response, or null when it is absent.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameOperateRespEntity {
    @SerializedName("operate_desc")
    var operateDesc: String? = null
}
