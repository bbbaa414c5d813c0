/*
 * One macro group from the response: the VIP flag, the use and total counts as strings, and the
 * macro list.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 过滤宏命令分类的实体类
 *
 */
class MyKeyMacrosTypeRespEntity {


    /**
     * 是否为vip，"true"表示是
     */
    @SerializedName("is_vip")
    var vipStatus: String? = null

    @SerializedName("use")
    var current: String? = null

    @SerializedName("total")
    var max: String? = null

    @SerializedName("list")
    var list: List<MyKeyMacrosContentEntity>? = null


    /**
     * Only the exact string "true" counts as VIP; "TRUE" or null do not.
     */
    fun isVip(): Boolean {
        return vipStatus != null && "true" == vipStatus
    }

}
