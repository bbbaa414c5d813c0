package com.mobile.gamemodule.entity

/**
 * 运营位：预约（类型 4）
 */
class GameTypeReserveEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item)
