package com.mobile.gamemodule.entity

/**
 * 运营位：横滑卡片（类型 10）
 */
class GameTypeScrollCardEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item)
