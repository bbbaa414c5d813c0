package com.mobile.gamemodule.entity

/**
 * 运营位：单个内容（类型 2）
 */
class GameTypeOneEntity(val content: GameTypeCommonItem) : GameTypeBaseEntity(content)
