/*
 * A Parcelable, Gson-mapped question with id, title and content strings. check stores selection as
 * an integer that isCheck and setCheck read and write as a Boolean.
 */
package com.mobile.commonmodule.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MineQuestionItemEntity(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("content")
    var content: String? = "",
    var check: Int = 0
) :Parcelable{

    /**
     * Any value other than 1 reads as unchecked.
     */
    fun isCheck(): Boolean {
        return check == 1
    }

    fun setCheck(check: Boolean) {
        this.check = if (check) 1 else 0
    }
}
