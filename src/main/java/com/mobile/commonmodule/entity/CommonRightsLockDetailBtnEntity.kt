package com.mobile.commonmodule.entity

/**
 * 解锁色值权益 Entity
 */
data class CommonRightsLockDetailBtnEntity(

    var content: String? = null,

    var title: String? = null,

    var self: String? = null,

    var num: String? = null,

    var img: String? = null

)
