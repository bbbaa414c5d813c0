/*
 * A game menu tab, holding its title, its selected state and an integer flag.
 */
package com.mobile.gamemodule.entity

/**
 * 游戏菜单页签
 */
class GameMenuTabItem {
    var title: String? = null
    var isSelected: Boolean = false
    var selectedFlag: Int = 0
}
