/*
 * Counts of game containers: the total and how many are in use.
 */
package com.zennorio.paas.model

/**
 * 游戏容器数量
 */
class ZennoRioContainerInfo {
    var totalNum: Int = 0
    var inUseNum: Int = 0
}
