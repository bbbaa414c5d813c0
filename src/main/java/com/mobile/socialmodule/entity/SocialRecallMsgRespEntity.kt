/*
 * Gson-mapped reply carrying string entries under the "list" key.
 */
package com.mobile.socialmodule.entity

import com.google.gson.annotations.SerializedName

class SocialRecallMsgRespEntity {
    @SerializedName("list")
    var list: List<String>? = null
}
