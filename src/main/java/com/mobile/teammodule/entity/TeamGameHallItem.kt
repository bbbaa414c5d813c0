/*
 * Game-hall room entry; as a data class, it is equal to another only when all six fields match.
 */
package com.mobile.teammodule.entity

data class TeamGameHallItem(
    var gid: String? = null,
    var rid: String? = null,
    var title: String? = null,
    var icon: String? = null,
    var online: String? = null,
    var room_url: String? = null
)
