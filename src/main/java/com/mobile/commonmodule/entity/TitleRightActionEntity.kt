package com.mobile.commonmodule.entity

/**
 * The action a web page puts on the right of the title bar: its label, whether it shows, and
 * what a tap does (actionType, with its params).
 */
class TitleRightActionEntity {

    var title: String? = null

    var isShow: Boolean = false

    var actionType: String? = null

    var params: String? = null
}
