/*
 * Gson model of one mall prop with its prices, action state, countdown and selection. The fields
 * after localState carry the values the inline notes describe. isRmbPrice reports whether an RMB
 * price is set.
 */
package com.mobile.minemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 商城道具
 */
class MineMallPropsEntity {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("prop_id")
    var propId: String = ""

    @SerializedName("props_id")
    var propsId: String = ""

    @SerializedName("goods_pic")
    var icon: String = ""

    @SerializedName("price")
    var price: String? = null

    // 人民币价格
    @SerializedName("rmb_price")
    var rmbPrice: String = ""

    @SerializedName("original_price")
    var originalPrice: String = ""

    @SerializedName("action_state")
    var actionState: String? = null

    @SerializedName("action_text")
    var actionText: String? = null

    // 倒计时（秒）
    @SerializedName("count_down_time")
    var countDownTime: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    @SerializedName("is_selected")
    var isSelected: Boolean = false

    @SerializedName("local_state")
    var localState: String? = null

    // 本地：同类型中的序号
    var position: Int = 0

    // 本地：数据到达时的开机时长，倒计时以此为起点
    var receiveTime: Long = 0

    var startTime: Long = 0

    var isCountDownEnd: Boolean = false

    var isFinished: Boolean = false

    /** Sold for RMB: its price shows on the buy button. */
    fun isRmbPrice(): Boolean = rmbPrice.isNotEmpty()
}
