package com.mobile.commonmodule.entity

/**
 * Without SerializedName, JSON keys must be exactly content, left and right.
 */
class ExitGameActionInfoEntity {
    var content: String? = null
    var left: String? = null
    var right: String? = null
}
