package com.mobile.commonmodule.entity

/**
 * A game shared into a chat message.
 */
class CommonShareGameInfo {

    var gameId: String? = null

    var gameName: String? = null

    var title: String? = null

    var type: String? = null

    var img: String? = null

    var gameIcon: String? = null
}
