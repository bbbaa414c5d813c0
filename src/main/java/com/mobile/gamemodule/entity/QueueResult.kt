/*
 * Gson-mapped reply to a start request, carrying the queue position and id, node, card and lucky
 * bag data, and the predict hint fields.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 启动申请（排队）结果：前面还有 queue_num 人时进入排队，0 时直接进入游戏
 */
class QueueResult {
    @SerializedName("queue_type")
    var queueType: String? = null

    @SerializedName("queue_num")
    var queueNum: Int = 0

    @SerializedName("node_name")
    var nodeName: String? = null

    @SerializedName("queue_time")
    var queueTime: BaseQueueTimeEntity? = null

    @SerializedName("temp_card")
    var tempCard: QueueTempCardEntity? = null

    @SerializedName("lucky_bag")
    var luckyBag: LuckyBagStatusEntity? = null

    @SerializedName("card_type")
    var cardType: String? = null

    @SerializedName("card_only")
    var cardOnly: String? = null

    /**
     * Nullable, so a missing key stays null rather than 0.
     */
    @SerializedName("predict_show_index")
    var predictShowIndex: Int? = null

    @SerializedName("predict_prefix")
    var predictPrefix: String? = null

    @SerializedName("predict_tip")
    var predictTip: String? = null

    @SerializedName("vip_flag")
    var vipFlag: String? = null

    @SerializedName("queue_id")
    var queueId: String? = null

    /**
     * 用户类型：1 时游戏中无操作的时限为 20 分钟，否则 10 分钟
     */
    @SerializedName("user_type")
    var userType: String? = null

    /**
     * Any positive queueNum means queuing, so 3 gives true, while 0, a missing key or a negative
     * number gives false.
     */
    fun isQueuing() = queueNum > 0
}
