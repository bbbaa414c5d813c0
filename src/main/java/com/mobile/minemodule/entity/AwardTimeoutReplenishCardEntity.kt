/*
 * Gson wrapper holding only the "id" string, which is null when the key is absent.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class AwardTimeoutReplenishCardEntity(
    @SerializedName("id")
    var id: String? = null,
)
