package com.mobile.gamemodule.adapter

/**
 * 游戏菜单的一个选项：type 区分点击，icon 与 title 显示
 */
class GameMenuOptionItem(val type: Int, val icon: Int, val title: String)
