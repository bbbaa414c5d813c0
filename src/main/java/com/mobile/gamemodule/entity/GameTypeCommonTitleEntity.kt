/*
 * Wraps a common item as a base entity and reports its moduleID as the title.
 */
package com.mobile.gamemodule.entity

import app.game.gallery.TitleProvider

class GameTypeCommonTitleEntity(
    item: GameTypeCommonItem,
    var moduleID: String? = null
): GameTypeBaseEntity(item), TitleProvider {
    override fun getTitle(): String? {
        return moduleID
    }
}
