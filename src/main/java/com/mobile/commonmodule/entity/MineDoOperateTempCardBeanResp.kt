/*
 * Gson model for a temporary card operation reply, holding a code, a message read from the JSON
 * key "error", and one card item.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineDoOperateTempCardBeanResp {
    @SerializedName("error")
    var msg: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("item")
    var item: MineTempCardSubItemBean? = null
}
