/*
 * Gson-read time-limit socket event that can be parceled. tip_type selects the action in
 * SocketTimeLimitManager.dispatchEvent, msg holds the text, and the two quit entries hold popup
 * contents. Every field is nullable and defaults to null.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocketTimeLimitEntity(
    @SerializedName("tip_type")
    var type: String? = null,//1-顶部弹窗
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("quit_game")
    var quitGame: TimeLimitQuitEntity? = null,
    @SerializedName("quit_queue")
    var quitQueue: TimeLimitQuitEntity? = null
) :  Parcelable
