/*
 * Gson fills these nullable properties from a response's JSON keys; any key absent from the JSON
 * leaves its property null.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class HtmlRegisterRespEntity {

    @SerializedName("account")
    var account: String? = null

    @SerializedName("redirect_type")
    var redirect_type: String? = null

    @SerializedName("sign")
    var sign: String? = null

    @SerializedName("redirect_url")
    var url: String? = null//url跳转

}
