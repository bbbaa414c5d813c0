package com.mobile.commonmodule.entity

/**
 * extraData of a virtual-machine game error event.
 */
data class VirtualGameError(
    val uid: String?,
    val nickName: String?,
    val errorMsg: String?,
    val model: String?,
    val sdkVersion: String?,
    val err_type: String?
)
