/*
 * Tip record with nullable title, type and url, which default to empty strings or 0.
 */
package com.mobile.teammodule.entity

data class TeamTipEntity(
    var title: String? = "",
    var type: Int? = 0,
    var url: String? = ""
)
