/*
 * Parcelable style option whose string flag is read and written as a Boolean through isCheck.
 */
package com.mobile.minemodule.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 个人中心-我的版位
 */
@Parcelize
data class MineRankSubTypeItemEntity(
    @SerializedName("style_id")
    var style_id: String? = null,

    @SerializedName("title")
    var title: String? = null,

    var flag:String? = null//"1" 表示选中，"0" 表示未选中

) : Parcelable {
    /**
     * Only exactly "1" counts as checked; null or any other value reads false.
     */
    var isCheck: Boolean
        get() = "1" == flag
        set(check) {
            // Setting normalizes flag to "1" or "0".
            flag = if (check) "1" else "0"
        }

}
