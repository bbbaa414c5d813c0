/*
 * Plain holder of an intent's action, package, flag bits and optional extras.
 */
package com.mobile.commonmodule.entity

data class IntentEntity(
    var mAction: String = "",
    var mPackage: String = "",
    var mFlags: Int = 0,
    var mExtras: ExtrasEntity? = null,
)
