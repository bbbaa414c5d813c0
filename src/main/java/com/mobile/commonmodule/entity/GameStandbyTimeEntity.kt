/*
 * Gson-mapped standby trigger times with a user type; isUserTypeOne() is true only when userType
 * is non-null and equals 1.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @description: 待机触发时间
 */
data class GameStandbyTimeEntity(
        @SerializedName("user_type")
        var userType: Int? = null,
        var list: List<StandbyTimeInfo>? = null
) {
        fun isUserTypeOne(): Boolean {
                userType?.let {
                        return it == 1
                }
                return false
        }
}
