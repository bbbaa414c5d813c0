package com.zennorio.paas.model

/**
 * 预加载信息
 */
data class ZennoRioPrepareInfo(
    var index: Int,
    var normalInUseNum: Int,
    var vipInUseNum: Int
)
