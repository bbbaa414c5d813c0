/*
 * Holds a user's real-name verification record, filled by Gson from the snake_case JSON keys.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent keys stay null.
 */
data class MineRealNameUserInfoEntity(
        @SerializedName("uid")
        var uid: String? = null,

        @SerializedName("certification_num")
        var certificationNum: String? = null,

        @SerializedName("real_name")
        var realName: String? = null,

        @SerializedName("id_card")
        var idCard: String? = null
)
