package com.mobile.minemodule.entity

//会员页面 - 等级弹窗 - 礼包C
data class MineUserLevelUpAwardCEntity(
    var data: MineUserLevelUpAwardBaseEntity? = null
)
