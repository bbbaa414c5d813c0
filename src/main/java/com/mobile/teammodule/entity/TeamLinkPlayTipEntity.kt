/*
 * Holds one tip with nullable fields: the strings default to empty and tip_type defaults to 0.
 */
package com.mobile.teammodule.entity

data class TeamLinkPlayTipEntity(
    var title: String? = "",
    var url: String? = "",
    var tip_type: Int? = 0,
    var value: String? = ""
)
