/*
 * Describes an intent in JSON form: action, categories, component name and string extras. Keep
 * stops shrinking from removing or renaming it.
 */
package com.mobile.gamemodule.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CGRemoteIntent{

    @SerializedName("action")
    var action:String? = null

    @SerializedName("categories")
    var categories:List<String>? = null

    @SerializedName("component")
    var component:String? = null

    @SerializedName("extra")
    var extra:HashMap<String,String>? = null
}
