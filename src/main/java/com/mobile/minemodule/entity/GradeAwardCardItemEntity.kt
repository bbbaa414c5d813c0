/*
 * Gson-filled award card holding a status string, a starting grade and a mutable list of gift
 * sub-items.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * card of grade award
 */
data class GradeAwardCardItemEntity(
        @SerializedName("status")
        var status: String? = null,

        @SerializedName("grade_start")
        var level: String? = null,

        @SerializedName("gifts")
        var list: MutableList<GradeAwardCardSubItemEntity>? = null) {

    /**
     * True only when status is exactly "1"; a null status or any other text gives false.
     */
    fun isStatusOne()= status!=null&&"1"==status

    /**
     * Same text comparison as above, but against "3".
     */
    fun isStatusThree()= status!=null&&"3"==status
}
