/*
 * Holds one nullable URL, filled by Gson from the jump_url key.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class BuyGiftCheckRespEntity {

    @SerializedName("jump_url")
    var url: String? = null
}
