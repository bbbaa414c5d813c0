/*
 * Holds an image string and a link that Gson reads from the JSON key url.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class ActionNavigatorCheckRespEntity {
    var img: String? = null

    /**
     * 链接
     */
    @SerializedName("url")
    var findUrl: String? = null

}
