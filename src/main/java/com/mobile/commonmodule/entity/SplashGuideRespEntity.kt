/*
 * Gson target for a splash guide response: image URLs from "img" and a version string from "code".
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class SplashGuideRespEntity {
    @SerializedName("img")
    var imgs: MutableList<String>? = null
    @SerializedName("code")
    var version: String? = null
}
