package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * cgame web端向客户端发送的消息
 */
open class BaseCGMsg<T>(
    @SerializedName("data")
    var data: T?,
    @SerializedName("type")
    var type: String?){
}
