/*
 * A list of game-hall rooms together with the scope value sent with them.
 */
package com.mobile.teammodule.entity

class TeamGameHallRespEntity(
    var scope: String? = null,
    var list: List<TeamGameHallItem>? = null
)
