/*
 * Response holding a single id that Gson reads from the uid key.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class GetIDFromAccountRespEntity {
    @SerializedName(value = "uid")
    var id: String? = null
}
