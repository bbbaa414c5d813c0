/*
 * A Gson feedback reply that holds a nullable list of strings.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineFeedbackRespEntity {
    @SerializedName("list")
    var list :List<String>? = null
}
