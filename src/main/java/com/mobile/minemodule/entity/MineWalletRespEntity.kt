/*
 * Gson model of the wallet response. The shell_num and renew_num counts arrive as strings, and
 * detail, temp_card and type_detail fill nested entities that stay null when their keys are
 * missing.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 我的钱包
 */
class MineWalletRespEntity {
    @SerializedName("shell_num")
    var shellCount: String? = null

    @SerializedName("renew_num")
    var renewCount: String? = null

    @SerializedName("detail")
    var detail: DetailEntity? = null

    @SerializedName("temp_card")
    var tempCard: TempCardEntity? = null

    @SerializedName("type_detail")
    var typeDetailItems: List<TypeDetailItemEntity>? = null
}
