/*
 * Gson target that maps JSON md5_str to md5 and file_path to url.
 */
package com.mobile.emulatormodule.entity

import com.google.gson.annotations.SerializedName

class SoInfo {
    @SerializedName("md5_str")
    var md5: String? = null

    @SerializedName("file_path")
    var url: String? = null
}
