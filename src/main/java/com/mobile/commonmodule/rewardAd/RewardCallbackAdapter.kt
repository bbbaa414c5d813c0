package com.mobile.commonmodule.rewardAd

/**
 * 激励广告回调适配器，按需覆写事件
 */
abstract class RewardCallbackAdapter : RewardCallback
