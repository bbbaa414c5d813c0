/*
 * Gson-mapped ICE (STUN/TURN) settings: a top-level url, user and password, a list of further
 * IceConfig entries and an environment string, all nullable.
 */
package com.jalsaro.data.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Ice(Stun/Turn) 配置数据
 */
@Keep
data class X4CGServerIceConfigMessageContent(
    @SerializedName("icePwd")
    val icePwd: String? = null,

    @SerializedName("iceUrl")
    val iceUrl: String? = null,

    @SerializedName("iceUser")
    val iceUser: String? = null,

    @SerializedName("list")
    val list: List<IceConfig>? = null,

    @SerializedName("sysEnv")
    val sysEnv: String? = null
) {

    @Keep
    data class IceConfig(
        @SerializedName("icePwd")
        val icePwd: String? = null,

        @SerializedName("iceUrl")
        val iceUrl: String? = null,

        @SerializedName("iceUser")
        val iceUser: String? = null
    ) {
        /**
         * True if any of password, url or user is null or empty; e.g. url and user set but
         * password "" still gives true.
         */
        val isEmpty: Boolean
            get() {
                if (icePwd.isNullOrEmpty()) return true
                if (iceUrl.isNullOrEmpty()) return true
                if (iceUser.isNullOrEmpty()) return true
                return false
            }
    }
}
