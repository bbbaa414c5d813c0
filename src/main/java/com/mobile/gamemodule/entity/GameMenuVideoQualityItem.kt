/*
 * One quality option in the game menu: quality value, display name, and selected and locked
 * states.
 */
package com.mobile.gamemodule.entity

/**
 * 游戏菜单画质选项
 */
class GameMenuVideoQualityItem {
    var quality: Int = 0
    var name: String? = null
    var isSelected: Boolean = false
    /** 锁定的画质不能选 */
    var isLocked: Boolean = false
}
