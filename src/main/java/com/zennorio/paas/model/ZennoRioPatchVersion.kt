/*
 * Gson maps the JSON keys version_code, version_name and describe onto these nullable fields, and
 * absent keys leave them null.
 */
package com.zennorio.paas.model

import com.google.gson.annotations.SerializedName

class ZennoRioPatchVersion {

    /**
     * 增量包版本
     */
    @SerializedName("version_code")
    var versionCode: String? = null

    /**
     * 版本名
     */
    @SerializedName("version_name")
    var versionName: String? = null

    /**
     * 增量包描述
     */
    @SerializedName("describe")
    var describe: String? = null

}
