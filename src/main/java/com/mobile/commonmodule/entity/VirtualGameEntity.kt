package com.mobile.commonmodule.entity

/**
 * What a virtual game's process tells the main process: whether its floating window is to show,
 * and on finishing, the game's check info and whether it was operated.
 */
data class VirtualGameEntity(
    var id: String? = null,
    var isVisibility: Boolean = false,
    var hasOperation: String = "-1",
    var checkInfo: String? = null
) {
    fun getGameId() = id
    fun isShowing() = isVisibility
    fun getCheckJson() = checkInfo
    fun getExtra() = hasOperation
}
