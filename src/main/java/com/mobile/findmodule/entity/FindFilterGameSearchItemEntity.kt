/*
 * Holds one game search result. Gson fills subtitle from the game_intro key and leaves absent
 * fields null.
 */
package com.mobile.findmodule.entity

import com.google.gson.annotations.SerializedName

data class FindFilterGameSearchItemEntity(
    @SerializedName("title") val title: String?=null,
    @SerializedName("game_intro") val subtitle: String?=null,
    @SerializedName("id") val id: String?=null,
    @SerializedName("icon_url")  val icon: String?=null,
)
