/*
 * Holds content, label and status text; isStatusOne is true only for status "1", and false for
 * null.
 */
package com.mobile.commonmodule.entity

/**
 * 解锁色值权益 Entity
 */
data class CommonRightsLockStatusEntity(

    var content: String? = null,

    var label: String? = null,

    var status: String? = null

) {
    fun isStatusOne(): Boolean {
        return status != null && "1" == status
    }
}
