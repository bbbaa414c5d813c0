package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

/**
 * state 6: the relay game waits for the host to come back.
 */
class RelayCheckBackEntity(
    var state: Int? = null,
    @SerializedName("delay_time")
    var delayTime: Long? = null,
    @SerializedName("can_back")
    var canBack: Boolean? = null,
    @SerializedName("return_control")
    var returnControl: MessageRelayReturnControl? = null,
    @SerializedName("can_enter_game")
    var canEnterGame: Int = 0,
    @SerializedName("is_relay_start_game")
    var isRelayStartGame: Boolean = false
)
