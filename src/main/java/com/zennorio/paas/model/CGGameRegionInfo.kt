/*
 * Nullable fields describing one game region: signal link, grade, city, province, plus ss and rtt
 * values.
 */
package com.zennorio.paas.model

class CGGameRegionInfo {
    var ss: Int? = null

    var rtt: Long? = null

    //游戏链路
    var signalUrl: String? = null

    //评级
    var grade: Int? = null

    //地区
    var city: String? = null

    //省份
    var province: String? = null
}
