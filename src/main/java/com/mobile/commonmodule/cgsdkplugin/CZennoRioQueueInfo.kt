package com.mobile.commonmodule.cgsdkplugin

/**
 * 云游戏排队获取排队中的数据信息
 */
data class CZennoRioQueueInfo(
    // 排队人数
    val total: Int?,
    // 排队类型，可能有多个排队
    val perTypes: ArrayList<String>
)
