package com.mobile.gamemodule.entity

/**
 * 运营位：单图（类型 7）
 */
class GameTypeOneCheckEntity(val content: GameTypeCommonItem) : GameTypeBaseEntity(content)
