/*
 * One card section: a tip title, stored in msg, and that section's card items.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineTempCardSubBean {
    @SerializedName("tip_title")
    var msg: String? = null

    @SerializedName("list")
    var list: List<MineTempCardSubItemBean>? = null
}
