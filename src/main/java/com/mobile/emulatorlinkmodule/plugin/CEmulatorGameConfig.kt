package com.mobile.emulatorlinkmodule.plugin

/**
 * 创建或进入游戏房间接口返回参数
 */
class CEmulatorGameConfig(
    var account: String = "",
    var player_id: String = "",
    var queue_id: String,
    var sign: String,
    var user_level: String,
    var host_id: String //房主id
)
