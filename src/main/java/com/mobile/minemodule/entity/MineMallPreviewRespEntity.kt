/*
 * Adds to CommodityBaseEntity the preview fields that Gson reads for one dress-up item. All of
 * them are nullable strings, left null when their JSON key is absent. Numeric codes such as
 * active, condition and exchange_type stay strings, so callers compare text rather than numbers.
 * isExchangeTypeTwo wraps that comparison for exchange_type.
 */
package com.mobile.minemodule.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.CommodityBaseEntity

/**
 * 功能：装扮-预览数据
 */
class MineMallPreviewRespEntity : CommodityBaseEntity() {
    /**
     * 问号弹窗内容
     */
    @SerializedName("tips")
    var tips: String? = null

    /**
     * 有效/使用期限
     */
    @SerializedName("use_descript")
    var use_descript: String? = null

    /**
     * 是否限免(1,限免；0，非限免)
     */
    @SerializedName("active")
    var active: String? = null

    /**
     * 描述
     */
    @SerializedName("describe")
    var describe: String? = null

    /**
     * 限免标签
     */
    @SerializedName("Redemption")
    var redemption: String? = null

    /**
     * 背景图
     */
    @SerializedName("goods_bg")
    var bgIcon: String? = null

    /**
     * 用户当前小号游戏攻略评等级(-1,则不需要该选项)
     */
    @SerializedName("high_game_status")
    var high_game_status: String? = null

    /**
     * 交易类型(1、点券，2人民币)
     */
    @SerializedName("exchange_type")
    var exchange_type: String? = null

    /**
     * 交易类型为2时，需充值人民币
     */
    @SerializedName("price_condition")
    var price_condition: String? = null

    /**
     * 能否兑换(1可以，0不可以,人民币)
     */
    @SerializedName("condition")
    var condition: String? = null

    /**
     * 会员提示
     */
    @SerializedName("membership_tip")
    var vipTip: String? = null

    /**
     * 活动结束兑换时间
     */
    @SerializedName("end_time_string")
    var exchangeEndTime: String? = null

    /**
     * 需要消耗多少限时滞纳金
     */
    @SerializedName("need_value")
    var needValue: String? = null

    /**
     * True only when exchange_type is exactly the string "2", the RMB case per the field doc.
     * Null, empty, "1" or " 2" all give false.
     */
    fun isExchangeTypeTwo(): Boolean {
        // TextUtils.isEmpty treats null and "" alike, so a missing key stops here before the
        // comparison.
        return !TextUtils.isEmpty(exchange_type) && exchange_type == "2"
    }
}
