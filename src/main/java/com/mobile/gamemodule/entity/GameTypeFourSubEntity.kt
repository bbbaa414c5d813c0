/*
 * Pairs a sub item with a left-side flag, and getTitle returns moduleID, which may be null.
 */
package com.mobile.gamemodule.entity

import app.game.gallery.TitleProvider

class GameTypeFourSubEntity(
    var item: GameTypeCommonSubItem,
    var isLeft: Boolean,
    var moduleID: String? = null
): TitleProvider {
    override fun getTitle(): String? {
        return moduleID
    }
}
