package com.mobile.commonmodule.entity

/**
 * extraData of a virtual-machine game download event.
 */
data class VirtualGameDownError(
    val md5: String?,
    val autotoken: String?,
    val url: String?,
    val game_type: String?
)
