/*
 * Gson-mapped intent-like payload with an action, component, string-to-string extras and
 * categories, each left null when its JSON key is absent.
 */
package com.zennorio.paas.model

import com.google.gson.annotations.SerializedName

import java.util.HashMap

class CGRemoteIntent {
    @SerializedName("action")
    var action: String? = null

    @SerializedName("component")
    var component: String? = null

    @SerializedName("extra")
    var extra: HashMap<String, String>? = null

    @SerializedName("categories")
    var categories: List<String>? = null
}
