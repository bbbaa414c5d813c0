/*
 * Wraps the account list. list stays null when the response has no list key.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 账号绑定列表，第一项为当前登录账号
 */
class MineAccountBindingRespEntity {
    @SerializedName("list")
    var list: MutableList<MineAccountBindingItemEntity>? = null
}
