package com.mobile.commonmodule.entity

/**
 * 我的游戏-底部item
 */
data class MineMyGameBottomEntity(
    var title: String? = null,
    var isInstalled: Boolean = false,
    var isShowLine: Boolean = false,
    var isShowMoreIcon: Boolean = false,  // 是否显示更多icon
    var isShowMore: Boolean = false,
    var isHasMore: Boolean = false, // 是否有更多(开关)
)
