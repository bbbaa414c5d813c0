package com.mobile.commonmodule.entity

/**
 * Without SerializedName, JSON keys must be exactly content, left and right.
 */
class ExitGameActionInfoEntity {
    var content: String? = null
    var left: String? = null
    var right: String? = null

    // The names the game's exit dialogs set the buttons' texts by.
    var leftText: String?
        get() = left
        set(value) { left = value }

    var rightText: String?
        get() = right
        set(value) { right = value }
}
