package com.mobile.gamemodule.entity

/**
 * 运营位：方块横滑（类型 6）
 */
class GameTypeSquareEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item)
