/*
 * Holds intent fields that Gson fills from the annotated JSON keys; each stays null when its key
 * is absent.
 */
package com.jalsaro.data.message

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 远程登录 :
 */
@Keep
class CGRemoteIntent {

    @SerializedName("action")
    var action: String? = null

    @SerializedName("categories")
    var categories: List<String>? = null

    @SerializedName("component")
    var component: String? = null

    /**
     * Extras map strings to strings only.
     */
    @SerializedName("extra")
    var extra: HashMap<String, String>? = null
}
