/*
 * Invite-guide message payload: an action text plus a game's id and name, each null when the key
 * is absent.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class MessageInviteGuide : MessageContent() {
    @SerializedName("action_text")
    var actionText: String? = null

    @SerializedName("game_id")
    var gameId: Int? = null

    @SerializedName("game_name")
    var gameName: String? = null
}
