/*
 * Return-control payload of a relay room, made of five optional button entities, each null when
 * absent. backBtn is read-only in code but is still set by Gson.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageRelayReturnControl : MessageContent() {
    @SerializedName("btn")
    var btnEntity: MessageBtnEntity? = null

    @SerializedName("dialog")
    var dialogData: MessageBtnEntity? = null

    @SerializedName("back_btn")
    val backBtn: MessageBtnEntity? = null

    @SerializedName("tip_btn")
    var tipBtn: MessageBtnEntity? = null

    @SerializedName("sub_btn")
    var subBtn: MessageBtnEntity? = null
}
