/*
 * Holds a tip's title plus the jump_type and jump_value keys that Gson maps into type and url.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class TipEntity(var title:String?=null,
                     @SerializedName("jump_type")
                     var type:String?=null,
                     @SerializedName("jump_value")
                     var url:String?=null
)
