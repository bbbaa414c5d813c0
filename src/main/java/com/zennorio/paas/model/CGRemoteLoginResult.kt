/*
 * Gson-mapped login response pairing a resultCode with an optional CGRemoteIntent under the data
 * key.
 */
package com.zennorio.paas.model

import com.google.gson.annotations.SerializedName

class CGRemoteLoginResult {
    /**
     * 结果码
     */
    @SerializedName("resultCode")
    var resultCode: Int? = null

    @SerializedName("data")
    var data: CGRemoteIntent? = null
}
