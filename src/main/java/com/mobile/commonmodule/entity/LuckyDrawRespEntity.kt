/*
 * Holds the url, account and sign that Gson reads from a prize-claim response; each may be null.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 描述：领取大奖参数
 */
class LuckyDrawRespEntity {
    @SerializedName("url")
    var url: String? = null

    @SerializedName("account")
    var account: String? = null

    @SerializedName("sign")
    var sign: String? = null

}
