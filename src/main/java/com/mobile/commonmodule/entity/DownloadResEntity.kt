package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * A resource file to fetch: its address, a second address to try, its MD5 and its size in bytes.
 */
class DownloadResEntity {

    @SerializedName("url")
    var url: String = ""

    @SerializedName("redirect_url")
    var redirectUrl: String = ""

    @SerializedName("md5")
    var md5: String = ""

    @SerializedName("file_size")
    var fileSize: Long = 0L
}
