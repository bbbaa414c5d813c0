/*
 * Gson-mapped row of a validity detail group; several properties differ from their JSON keys, e.g.
 * "expire" fills subtitle and "time_string" fills title.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

data class MineVipValidDetailSub(
    @SerializedName("tip_state")
    var tip_state: String? = null,//额外状态 1 特殊显示
    @SerializedName("tip")
    var tip: String? = null,//副标题
    @SerializedName("name")
    var name: String? = null,//名字
    @SerializedName("item_type")
    var type: String? = null,//1 分骨线
    @SerializedName("expire")
    var subtitle: String? = null,//过期时间
    @SerializedName("time_string")
    var title: String? = null//主标题
) {
    /**
     * Only the exact string "1" counts; null or any other value gives false.
     */
    fun isTipStateActive() = tip_state != null && tip_state == "1"
    /**
     * Same exact-"1" rule, applied to type (JSON item_type).
     */
    fun isTypeActive() = type != null && type == "1"
}
