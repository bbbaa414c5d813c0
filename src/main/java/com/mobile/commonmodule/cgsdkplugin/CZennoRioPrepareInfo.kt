/*
 * Mutable data holder pairing an index with normal and VIP in-use counts.
 */
package com.mobile.commonmodule.cgsdkplugin

data class CZennoRioPrepareInfo(
    var index: Int,
    var normalInUseNum: Int,
    var vipInUseNum: Int
)
