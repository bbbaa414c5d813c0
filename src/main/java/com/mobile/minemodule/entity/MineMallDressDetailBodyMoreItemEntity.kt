/*
 * One more-info entry of a dress detail body: a title, the jump URL and type, and its own type
 * string, read from JSON.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallDressDetailBodyMoreItemEntity {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    @SerializedName("jump_type")
    var jumpType: String? = null

    @SerializedName("type")
    var type: String? = null
}
