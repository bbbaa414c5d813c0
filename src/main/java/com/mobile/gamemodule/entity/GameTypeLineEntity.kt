package com.mobile.gamemodule.entity

/**
 * 运营位：列表行（类型 9）
 */
class GameTypeLineEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item)
