/*
 * Response model that holds the free and VIP macro-upload allowances and a list of string entries,
 * filled by Gson.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class CheckUploadMacroRespEntity {
    //免费宏信息, vip_info 为vip信息
    @SerializedName("free_info")
    var free: CheckUploadMacroTypeInfoEntity? = null
    @SerializedName("vip_info")
    var vip: CheckUploadMacroTypeInfoEntity? = null
    /**
     * 配置列表
     */
    var list: List<String>? = null
}
