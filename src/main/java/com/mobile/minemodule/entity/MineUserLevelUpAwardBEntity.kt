package com.mobile.minemodule.entity

//会员页面 - 等级弹窗 - 礼包B
data class MineUserLevelUpAwardBEntity(
    var data: MineUserLevelUpAwardBaseEntity? = null
)
