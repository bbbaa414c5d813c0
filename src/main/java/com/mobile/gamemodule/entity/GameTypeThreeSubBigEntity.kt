package com.mobile.gamemodule.entity

import app.game.gallery.TitleProvider

/**
 * moduleID is private and reaches TitleProvider only through getModuleID(). It defaults to null.
 */
data class GameTypeThreeSubBigEntity(var item: GameTypeCommonSubItem, var title: String, var showMore: Boolean, var jumptype: Int, var jumpurl: String, private var moduleID: String? = null) : TitleProvider {
    override fun getModuleID(): String? = moduleID
}
