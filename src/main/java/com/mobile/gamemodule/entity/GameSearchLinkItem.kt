/*
 * Search suggestion parsed by Gson, with a local match flag. game_type feeds the isType6 and
 * isType7 checks.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.entity.isType7

class GameSearchLinkItem {
	@SerializedName("id")
	var id = ""

	@SerializedName("title")
	var title = ""

	@SerializedName("game_type")
	var gameType: String? = null
    val isCloudEngine: Boolean
        get() = gameType.isType6
    /**
     * setMatched stores 1 or 0 here. isMatched is true only for 1, so any other number reads as
     * unmatched.
     */
    var match = 0
    val isMatched: Boolean
        get() = match == 1

    fun setMatched(matched: Boolean) {
        match = if (matched) 1 else 0
    }

    val isLocalEngine: Boolean
        get() = gameType.isType7
}
