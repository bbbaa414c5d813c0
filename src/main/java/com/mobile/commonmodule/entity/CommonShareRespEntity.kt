package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * What a share shows: title, text, icon and the link it opens.
 */
class CommonShareRespEntity {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("describe")
    var describe: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("share_url")
    var shareUrl: String? = null
}
