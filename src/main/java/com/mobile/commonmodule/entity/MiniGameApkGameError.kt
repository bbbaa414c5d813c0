/*
 * Plain error report; all six fields are required, non-null strings passed to the constructor.
 */
package com.mobile.commonmodule.entity

data class MiniGameApkGameError(
    var uid: String,
    var nick: String,
    var msg: String,
    var deviceMode: String,
    var androidVersion: String,
    var err_type: String
)
