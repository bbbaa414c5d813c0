/*
 * Temporary card page reply that groups cards into expired, usable and used sections, each a
 * MineTempCardSubBean, plus a jump type and URL.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

class MineTempCardRespEntity {
    @SerializedName("expiry_list")
    var expiry: MineTempCardSubBean? = null//已过期

    /**
     * No annotation, so Gson's default naming binds it to a key called "list".
     */
    var list: List<MineTempCardSubBean>? = null

    @SerializedName("jump_type")
    var jump_type: String? = null

    @SerializedName("jump_url")
    var jump_url: String? = null

    @SerializedName("usable_list")
    var usable: MineTempCardSubBean? = null//可使用

    @SerializedName("used_list")
    var used: MineTempCardSubBean? = null//已使用
}
