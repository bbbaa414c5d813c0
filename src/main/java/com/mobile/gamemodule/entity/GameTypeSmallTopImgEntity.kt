package com.mobile.gamemodule.entity

/**
 * 运营位：小头图（类型 11）
 */
class GameTypeSmallTopImgEntity(item: GameTypeCommonItem) : GameTypeBaseEntity(item)
