package com.mobile.commonmodule.cgsdkplugin

/**
 * 云游戏清晰度信息结构
 */
data class CZennoRioVideoQualityInfo(
    // 清晰度ID
    var id: Int = -1,
    // 清晰度名字
    var name: String ="",
)
