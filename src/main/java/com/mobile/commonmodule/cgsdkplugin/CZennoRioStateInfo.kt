package com.mobile.commonmodule.cgsdkplugin

/**
 * 云游戏状态信息
 */
data class CZennoRioStateInfo(
    // 游戏ID
    var gameId: String ="",
    // 游戏状态
    var state: Int = STATE_NONE,
    // 是否是主机
    var host: Boolean = true,
    // 主机或者副机的等级, 0 代表普通, 大于 0 代表会员
    var level: Int = 0,
    // 当前主机id
    var hostId: String ="",
    // 主机或副机所在容器的等级
    var containerLevel: Int = 0,
    // 操控的用户
    var controlUser: String ="",
    // 排队时副机总时间 副机到点倒计时
    var handRemain: Int = 0
){

    /**
     * State codes start at 1, not 0; the state field defaults to STATE_NONE, so a freshly built
     * info reads as idle.
     */
    companion object {
        //  云游戏空闲状态
        const val STATE_NONE = 1
        //  云游戏排队中
        const val STATE_QUEUEING = 2
        //  云游戏游戏中
        const val STATE_GAMING = 3
        //  房主正常游戏中
        const val STATE_HOST_HOLDING = 4
        //  副机游戏中
        const val STATE_RELAY_GAMING = 5
    }
}
