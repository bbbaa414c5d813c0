/*
 * Holds the single nullable link, read by Gson from JSON key link.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class UploadDefaultVideoCoverRespEntity {

    @SerializedName("link")
    var link: String? = null
}
