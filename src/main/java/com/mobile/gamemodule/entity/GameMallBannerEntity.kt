package com.mobile.gamemodule.entity

import com.mobile.minemodule.entity.MineMallPropsEntity

/**
 * 游戏内商城的一页道具
 */
class GameMallBannerEntity(val props: List<MineMallPropsEntity> = emptyList())
