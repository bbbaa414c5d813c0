/*
 * Custom ad response whose plain string fields default to empty, while the nested jump block stays
 * nullable.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class CommonCustomAdRespEntity {

    @SerializedName("id")
    var id: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * Parsed from the JSON jump object; null when that object is absent.
     */
    @SerializedName("jump")
    var adInfo: CommonCustomAdInfoEntity? = null

    @SerializedName("time")
    var time: String = ""

}
