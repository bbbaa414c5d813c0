/*
 * Gson wrapper mapping the JSON content object to one PushMessageEntity.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class PushMsgEntity(
    @SerializedName(value = "content")
    var content: PushMessageEntity? = null
)
