package com.mobile.commonmodule.entity

/**
 * A link-play room shared into a chat message (its JSON rides in the message's extra).
 */
class CommonShareLinkPlayInfo {

    var roomId: String? = null

    var roomGid: String? = null

    var gameId: String? = null

    var gameName: String? = null

    var roomName: String? = null

    var roomImage: String? = null

    var title: String? = null

    var hostUid: String? = null

    var roomType: Int? = null

    var playCount: String? = null

    var maxPlayers: String? = null

    var memberNum: String? = null
}
