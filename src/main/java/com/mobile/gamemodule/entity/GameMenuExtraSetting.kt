package com.mobile.gamemodule.entity

/**
 * 游戏菜单扩展设置项
 */
data class GameMenuExtraSetting(
    var title: String? = null,
    var type: Int = 0
)
