/*
 * Ad jump target mapped from jump_type, jump_url and advert_time; each field defaults to an empty
 * string, not null.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonCustomAdInfoEntity {

    @SerializedName("jump_type")
    var type: String = ""

    @SerializedName("jump_url")
    var url: String = ""

    @SerializedName("advert_time")
    var time: String = ""
}
