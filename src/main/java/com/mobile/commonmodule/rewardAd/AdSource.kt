package com.mobile.commonmodule.rewardAd

/**
 * 激励广告平台；type 为网页与配置里的平台名
 */
enum class AdSource(val type: String) {
    TOBID("tobid");

    companion object {
        /** The platform of the given name; ToBid, the one platform there is, for any other. */
        fun from(type: String?): AdSource = values().firstOrNull { it.type.equals(type, true) } ?: TOBID
    }
}
