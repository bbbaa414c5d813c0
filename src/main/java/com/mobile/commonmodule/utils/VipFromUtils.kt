package com.mobile.commonmodule.utils

/**
 * Where the VIP page was opened from ("4": a guest of a multiplayer game in the queue), kept for
 * the process.
 */
object VipFromUtils {

    private var vipFrom = "0"

    fun setVipFrom(from: String) {
        vipFrom = from
    }
}
