/*
 * Wraps a nullable list of TeamTipEntity that defaults to null.
 */
package com.mobile.teammodule.entity

data class TeamTipListRespEntity(
    var list: MutableList<TeamTipEntity>? = null
)
