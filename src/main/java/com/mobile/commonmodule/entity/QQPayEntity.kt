/*
 * Holds payment request fields as nullable Strings that all default to null, so a caller can build
 * it empty and set only the fields it has.
 */
package com.mobile.commonmodule.entity

data class QQPayEntity(
    var partnerId: String? = null,
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timeStamp: String? = null,
    var packageValue: String? = null,
    var sign: String? = null,
    var signType: String? = null,
    var extData: String? = null,
    var transaction: String? = null,
    var appId: String? = null,
    var qqSign: String? = null,
    var qqSignType: String? = null,
    var packageName: String? = null,
    var callbackScheme: String? = null,
)
