/*
 * Gson response wrapper: the "list" key fills accountList, which stays null when absent.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * @description 获取列表信息
 */
class GetAccountListRespEntity {
    @SerializedName("list")
    var accountList: List<CommonH5LoginInfo>? = null
}
