package com.zennorio.paas

/**
 * 游戏容器总数与在用数
 */
class ContainerCountResponse {
    var totalNum: Int? = null
    var inUseNum: Int? = null
}
