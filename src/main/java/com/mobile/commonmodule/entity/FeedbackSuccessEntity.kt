/*
 * Gson fills subtitle from the JSON field desc; it stays null when absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

data class FeedbackSuccessEntity(
    @SerializedName("desc")
    var subtitle: String? = null
)
