/*
 * Gson-mapped remote login reply pairing a nullable result code with a nullable CGRemoteIntent
 * under the data key.
 */
package com.jalsaro.data.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 远程登录结果
 */
@Keep
class X4CGRemoteLoginResult {

    @SerializedName("data")
    var data: CGRemoteIntent? = null

    /**
     * 结果码
     */
    @SerializedName("resultCode")
    var resultCode: Int? = null
}
