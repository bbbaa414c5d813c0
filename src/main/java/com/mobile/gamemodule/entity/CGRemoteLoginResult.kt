/*
 * Wraps a numeric result code with an optional CGRemoteIntent, parsed from the data and resultCode
 * keys.
 */
package com.mobile.gamemodule.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CGRemoteLoginResult{
    @SerializedName("data")
    var data : CGRemoteIntent? = null

    @SerializedName("resultCode")
    var resultCode : Int? = null
}
