package com.mobile.gamemodule.entity

/**
 * 运营位：单卡片（类型 8）
 */
class GameTypeSingleCardEntity(val content: GameTypeCommonItem) : GameTypeBaseEntity(content)
