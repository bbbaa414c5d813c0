/*
 * Pairs a sub item with its index, and the title it reports is moduleID, possibly null.
 */
package com.mobile.gamemodule.entity

import app.game.gallery.TitleProvider

class GameTypeEightSubEntity(
    var item: GameTypeCommonSubItem,
    var index: Int,
    var moduleID: String? = null
): TitleProvider {
    override fun getTitle(): String? {
        return moduleID
    }
}
