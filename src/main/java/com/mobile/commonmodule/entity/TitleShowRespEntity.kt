/*
 * Wraps the equipped_info JSON object; info stays null when it is absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class TitleShowRespEntity {
    @SerializedName("equipped_info")
    var info: TitleShowInfoEntity? = null
}
