package com.mobile.commonmodule.entity

/**
 * One entry of a "more operations" menu: its label and the operation code the host acts on.
 */
data class CommonOperationEntity(
    var title: String = "",
    var type: Int = 0
)
