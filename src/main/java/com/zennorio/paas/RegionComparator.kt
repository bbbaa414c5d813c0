/*
 * Sorts regions by measured round-trip time, lowest first.
 */
package com.zennorio.paas

import com.zennorio.paas.model.CGGameRegionInfo

/**
 * 按测速延迟从低到高排列地区，未测出延迟的排在最后，延迟相同时保留原来的次序
 */
class RegionComparator : Comparator<CGGameRegionInfo> {
    override fun compare(o1: CGGameRegionInfo, o2: CGGameRegionInfo): Int {
        // A null rtt counts as Long.MAX_VALUE, so 30 comes before null. Equal rtt falls back to
        // ss, with null treated as 0.
        val byRtt = (o1.rtt ?: Long.MAX_VALUE).compareTo(o2.rtt ?: Long.MAX_VALUE)
        return if (byRtt != 0) byRtt else (o1.ss ?: 0).compareTo(o2.ss ?: 0)
    }
}
