package com.mobile.gamemodule.entity

import app.game.gallery.TitleProvider

/**
 * moduleID is private and reaches TitleProvider only as its title. It defaults to null.
 */
data class GameTypeThreeSubBigEntity(var item: GameTypeCommonSubItem, var moduleTitle: String, var showMore: Boolean, var jumptype: Int, var jumpurl: String, private var moduleID: String? = null) : TitleProvider {
    override fun getTitle(): String? = moduleID
}
