/*
 * Gson model for a read-status reply; the "parent_has_new" value is kept as a raw string.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallReadRespEntity {
    @SerializedName("parent_has_new")
    var tag: String? = null
}
