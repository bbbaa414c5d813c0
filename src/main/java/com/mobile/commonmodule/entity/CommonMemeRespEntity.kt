/*
 * Gson-mapped meme page response: top group tabs, per-group meme data, lock tip and lock title,
 * plus recent-use info; the companion holds type codes that tab tags are compared with.
 */
package com.mobile.commonmodule.entity

import com.google.gson.annotations.SerializedName

/**
 * 表情页接口请求到的数据
 */
data class CommonMemeRespEntity(

    val recentUseMemeInfo: CommonMemeRecentUseRespEntity? = null,

    /**
     * 表情页顶部表情分组
     */
    @SerializedName("groupList")
    var tabList: List<CommonMemeTabItemEntity>? = null,

    /**
     * 表情页锁tip
     */
    @SerializedName("pop")
    var lockTipEntity: CommonRightsLockTipEntity? = null,

    /**
     * 表情页锁文案
     */
    @SerializedName("lock_title")
    var memeLock: CommonUpdateRightsLockTitleEntity? = null,

    /**
     * 表情页分组表情数据
     */
    @SerializedName("itemList")
    var allMemeList: List<CommonMemeGroupEntity>? = null
) {
    companion object {
        const val TYPE_WHITE_BIG = "1"
        /**
         * CommonMemeTabItemEntity.isVip() treats a tag equal to this value as VIP.
         */
        const val TYPE_BLACK_BIG = "2"
        const val TYPE_BLACK_SMALL = "3"
    }
}
