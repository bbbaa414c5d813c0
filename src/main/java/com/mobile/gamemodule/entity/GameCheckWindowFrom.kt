package com.mobile.gamemodule.entity

/**
 * Codes for what opened the check window; NONE needs no follow-up.
 */
object GameCheckWindowFrom {
    const val NONE = 0//不用做处理
    const val BUY = 1//购卡成功后弹起的
    const val RECHARGE = 2//充值成功之后弹起的
    const val TASK = 3//app内部的提示
    const val LUCKY_BAG = 4//福袋
}
