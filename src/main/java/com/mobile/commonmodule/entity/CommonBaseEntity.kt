package com.mobile.commonmodule.entity

/**
 * Answer of the calls that return only a status code and a message.
 */
open class CommonBaseEntity {

    var code: Int = 0

    var message: String? = null
}
