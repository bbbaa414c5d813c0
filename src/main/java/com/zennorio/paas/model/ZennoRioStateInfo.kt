/*
 * Holds the current user's session state: room, state code, membership and container level, and
 * gamepad control details. The state field takes one of the STATE_* codes defined below.
 */
package com.zennorio.paas.model

data class ZennoRioStateInfo(
    /**
     * 目前在的最新房间号
     */
    var gameId: String = "",
    /**
     * 当前用户的状态，取值见 STATE_* 常量
     */
    var state: Int = STATE_NONE,
    /**
     * 手柄控制模式下，自己能否抢占手柄权
     */
    var host: Boolean = true,
    /**
     * 会员等级
     */
    var level: Int = 0,
    /**
     * 手柄控制模式下，自己的手柄id
     */
    var hostId: String = "",
    /**
     * 用户目前使用的容器等级
     */
    var containerLevel: Int = 0,
    /**
     * 手柄控制，谁正在控制
     */
    var controlUser: String = "",
    /**
     * 手柄控制剩余时长
     */
    var handRemain: Int = 0,
) {
    /**
     * The state codes start at 1, so the default state is STATE_NONE (1) and not 0.
     */
    companion object {
        const val STATE_NONE = 1
        const val STATE_QUEUEING = 2
        const val STATE_GAMING = 3
        const val STATE_HOST_HOLDING = 4
        const val STATE_RELAY_GAMING = 5
    }
}
