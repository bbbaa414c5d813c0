package com.mobile.findmodule.entity

/**
 * Each constant already notes the scope of the choice it stands for.
 */
enum class GameMode {
    GAME,        // 选择具体游戏
    GAME_TYPE,   // 选择游戏分类
    GAME_TYPE_ALL // 全部游戏分类
}
