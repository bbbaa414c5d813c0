package com.mobile.teammodule.entity

/** code "1": bought; "-77": not enough gold; "-4010": gold will run short; message to show. */
class TeamEffectBuyRespEntity(
    var code: String? = null,
    var message: String? = null
)
