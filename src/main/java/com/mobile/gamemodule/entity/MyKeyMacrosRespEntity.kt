/*
 * Gson response that splits the macros into a free group and a VIP group, each a
 * MyKeyMacrosTypeRespEntity. Either group may be null.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 宏命令的实体类
 *
 */
class MyKeyMacrosRespEntity {

    //当前状态
    @SerializedName("status")
    var status: String? = null

    /**
     * 无vip的宏
     */
    @SerializedName("free_info")
    var freeMacro: MyKeyMacrosTypeRespEntity? = null

    /**
     * vip 的宏
     */
    @SerializedName("vip_info")
    var vipMacro: MyKeyMacrosTypeRespEntity? = null


    /**
     * 状态是否为2
     */
    fun isStatusVerified(): Boolean {
        return status != null && "2".equals(status);
    }


}
