/*
 * Gson fills each field from the snake_case key in its annotation and leaves the default (null or
 * false) when a key is missing. receiveTime has no key, so the client sets it. Prices, counts and
 * the countdown arrive as strings.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 商城商品详情的公共部分，各类商品详情由此派生
 */
open class CommodityBaseEntity {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("prop_id")
    var propId: String? = null

    /**
     * 商品类型：道具、宝箱、头衔
     */
    @SerializedName("type")
    var type: String? = null

    @SerializedName("goods_name")
    var name: String? = null

    @SerializedName("goods_pic")
    var icon: String? = null

    /**
     * 购买类商品(否则为兑换/领取)
     */
    @SerializedName("is_buy")
    var isBuy: Boolean = false

    @SerializedName("btn_title")
    var buttonText: String? = null

    /**
     * 点券价格
     */
    @SerializedName("price")
    var price: String? = null

    /**
     * 人民币价格
     */
    @SerializedName("rmb_price")
    var rmbPrice: String? = null

    /**
     * Text like price and rmb_price; nothing here compares it with them.
     */
    @SerializedName("original_price")
    var originalPrice: String? = null

    @SerializedName("action_state")
    var actionState: String? = null

    @SerializedName("action_text")
    var actionText: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    /**
     * 条件文案
     */
    @SerializedName("condition_text")
    var conditionText: String? = null

    /**
     * 兑换/购买数量
     */
    @SerializedName("count")
    var count: String? = null

    /**
     * 生效时间
     */
    @SerializedName("active_time")
    var activeTime: String? = null

    /**
     * 倒计时(毫秒)
     */
    @SerializedName("count_down_time")
    var countDownTime: String? = null

    /**
     * 倒计时文案，%s 为剩余时间
     */
    @SerializedName("count_down_text")
    var countDownText: String? = null

    /**
     * 本地：数据到达时的开机时长，倒计时以此为起点
     */
    var receiveTime: Long = 0

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    /**
     * These are the values of type: "1" for props, "2" for boxes, "3" for titles. They are strings
     * because type is a String.
     */
    companion object {
        const val MINE_MALL_PREVIEW_PROPS = "1"
        const val MINE_MALL_PREVIEW_BOX = "2"
        const val MINE_MALL_PREVIEW_TITLE = "3"
    }
}
