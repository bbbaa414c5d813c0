/*
 * Plain holder for a game-type item's id, jump target and title.
 */
package com.mobile.gamemodule.entity

data class GameTypeAnalyticEntity(
    var id: String? = null,
    var jumpType: String? = null,
    var jumpUrl: String? = null,
    var title: String? = null,
)
