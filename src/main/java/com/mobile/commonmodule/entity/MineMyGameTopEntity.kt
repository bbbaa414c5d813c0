/*
 * Holds a nullable title and six Boolean display flags, all false by default, with no behaviour.
 */
package com.mobile.commonmodule.entity

data class MineMyGameTopEntity(
    var title: String? = null,
    var isInstalled: Boolean = false,
    var isOnline:Boolean = false,
    var isShowLine: Boolean = false,
    var isShowMoreIcon:Boolean = false,
    var isShowMore:Boolean = false,
    var isIgnore:Boolean = false
)
