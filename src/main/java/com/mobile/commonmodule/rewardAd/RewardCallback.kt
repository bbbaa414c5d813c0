package com.mobile.commonmodule.rewardAd

/**
 * 激励广告事件回调：加载、展示、播完、奖励、关闭与出错
 */
interface RewardCallback {
    fun onLoaded(params: RewardParams) {}

    fun onCached() {}

    fun onShow(params: RewardParams) {}

    fun onClick() {}

    fun onVideoComplete(params: RewardParams) {}

    /** jsVerify: whether the ad's server confirmed the reward. */
    fun onReward(params: RewardParams, jsVerify: Boolean, amount: Int, name: String) {}

    /** info: the closed ad's details as JSON. */
    fun onClose(params: RewardParams, isReward: Boolean, info: String) {}

    fun onError(code: Int, msg: String, params: RewardParams) {}
}
