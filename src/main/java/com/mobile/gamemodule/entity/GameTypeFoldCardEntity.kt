package com.mobile.gamemodule.entity

/**
 * 运营位：折叠卡片（类型 12）
 */
class GameTypeFoldCardEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item)
