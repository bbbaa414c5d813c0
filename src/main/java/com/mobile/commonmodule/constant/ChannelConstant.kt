/*
 * Fixed channel identifier strings, compared by value: two have a numeric prefix, and four are
 * short codes.
 */
package com.mobile.commonmodule.constant

object ChannelConstant {
    const val CHANNEL_TOUTIAO = "870toutiao"
    const val CHANNEL_KSCL = "870kscl"

    const val CHANNEL_GM = "gm"
    const val CHANNEL_ZT = "zt"
    const val CHANNEL_ZX = "zx"
    const val CHANNEL_MYGAME = "mygame"

}
