/*
 * Holds only a game id string, which is empty until it is set.
 */
package com.mobile.emulatorlinkmodule.entity

/**
 * 开始启动模拟器动作的额外数据
 */
class EmulatorLinkInitExtraConfig {
    var gameId = ""
}
