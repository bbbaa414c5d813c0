package com.mobile.minemodule.entity

//会员页面 - 等级弹窗 - 礼包A
data class MineUserLevelUpAwardAEntity(
    var data: MineUserLevelUpAwardBaseEntity? = null
)
