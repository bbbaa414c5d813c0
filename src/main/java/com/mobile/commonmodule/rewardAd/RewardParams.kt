package com.mobile.commonmodule.rewardAd

/**
 * 激励广告参数模型
 */
data class RewardParams(
    val adUnitId: String,
    val rewardName: String = "金币",
    val rewardAmount: Int = 1,
    val extra: String = ""
)
