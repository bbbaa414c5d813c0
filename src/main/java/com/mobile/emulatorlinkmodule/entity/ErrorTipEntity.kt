/*
 * Gson-mapped error entry: JSON "code" maps to errorCode and "error" maps to msg.
 */
package com.mobile.emulatorlinkmodule.entity

import com.google.gson.annotations.SerializedName

class ErrorTipEntity {
    @SerializedName("code")
    var errorCode: String? = null
    @SerializedName("error")
    var msg: String? = null
}
