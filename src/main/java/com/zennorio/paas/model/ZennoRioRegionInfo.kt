package com.zennorio.paas.model

/**
 * 区域信息
 */
data class ZennoRioRegionInfo(
    var regionId: String,
    var regionName: String,
    var rtt: Int
)
