/*
 * One button in the list held by MineMallActionPopEntity: label text plus jump type and URL, all
 * nullable.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

class MineMallActionPopBtnEntity {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("jump_type")
    var jumpType: String? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null
}
