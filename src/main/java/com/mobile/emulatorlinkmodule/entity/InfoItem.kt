/*
 * Gson-mapped file entry. md5 also accepts the JSON key "md5_str", and url is read from
 * "file_path".
 */
package com.mobile.emulatorlinkmodule.entity

import com.google.gson.annotations.SerializedName

class InfoItem {
    //文件名
    @SerializedName("name")
    var name: String? = null

    //md5字段
    @SerializedName(value = "md5", alternate = ["md5_str"])
    var md5: String? = null

    //下载地址
    @SerializedName("file_path")
    var url: String? = null
}
